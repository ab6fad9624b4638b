/*
 * Turns one page of point history from PointRepository into a LiveData stream of view states.
 * Loading is emitted before the repository's first result, each Success is regrouped into per-day
 * PointHistoryItem lists, and each result is then mapped to ContentLoaded or LoadFailed. The
 * LiveData builder runs this pipeline when the LiveData gains an active observer.
 */
package com.welnerex.features.mypoints.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welnerex.core.BaseViewModel
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.model.PointHistoryItem
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class PointHistoryViewModel @Inject constructor(
    val pointHistory: PointRepository
) : BaseViewModel() {

    /**
     * Each call builds a new LiveData and a new repository request, passing the page number
     * through unchanged.
     */
    fun loadPointHistory(page: Int): LiveData<ViewState<ArrayList<PointHistoryItem>>> =
        liveData {
            pointHistory
                .getPointHistory(page)
                .onStart {
                    // onStart runs before upstream collection begins, so observers see Loading
                    // before any result arrives.
                    emit(ViewState.Loading)
                }
                .map { result ->
                    when (result) {
                        is ResultWrapper.NetworkError -> {
                            return@map ResultWrapper.NetworkError
                        }

                        is ResultWrapper.GenericError -> {
                            return@map ResultWrapper.GenericError(
                                result.code,
                                result.error
                            )
                        }

                        is ResultWrapper.Success -> {
                            // Any exception while grouping, including requireNotNull on a null
                            // content list, becomes GenericError(null, null), which the collector
                            // reports as LoadFailed.
                            return@map try {
                                // Group the transactions by their formatted day
                                val transactions = result.value.data?.content?.map {
                                    // Each transaction is changed in place: its date field is
                                    // overwritten with the time formatted as dd MMM, and that
                                    // label becomes the grouping key.
                                    it.date = Utils.convertDateFormat(it.time, "dd MMM")
                                    it
                                }?.groupBy { it.date }?.map {
                                    // A null date key throws here and is caught below as a generic
                                    // error.
                                    PointHistoryItem(it.key!!, it.value)
                                }?.toMutableList()
                                ResultWrapper.Success(requireNotNull(transactions))
                            } catch (e: Throwable) {
                                ResultWrapper.GenericError(null, null)
                            }
                        }
                    }
                }
                .collectLatest {
                    // Network and generic errors both end as the same LoadFailed state, so the
                    // error code and message are not passed on to the UI.
                    when (it) {
                        is ResultWrapper.NetworkError -> {
                            emit(ViewState.LoadFailed())
                        }

                        is ResultWrapper.GenericError -> {
                            emit(ViewState.LoadFailed())
                        }

                        is ResultWrapper.Success -> {
                            emit(ViewState.ContentLoaded(it.value as ArrayList<PointHistoryItem>))
                        }
                    }
                }
        }

}
