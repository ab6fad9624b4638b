/*
 * Turns one repository lookup of coins by a type string into a cold flow: nothing runs until it is
 * collected, and each collection emits Loading, then the data or an error response, then Idle.
 */
package com.welnerex.features.dashboard.discover.domain.use_case

import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilterCoinUseCase @Inject constructor(
    private val repository: DiscoverRepository
) {
    fun execute(type: String)
            : Flow<DataState<ResponseListWrapper<CoinInfoModel>>> =
        flow {
            try {
                emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
                val data = repository.getFilteredCoin(type)
                emit(DataState.Data(data = data))
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures become a UIComponent.None response carrying the exception message
                // instead of being rethrown, so collectors handle errors as ordinary values.
                emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
            } finally {
                emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
            }
        }
}
