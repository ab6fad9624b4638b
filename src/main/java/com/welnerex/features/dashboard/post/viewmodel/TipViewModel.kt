package com.welnerex.features.dashboard.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.models.Graph
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.coin.repository.CoinRepository
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel
import com.welnerex.features.dashboard.discover.repository.DiscoverRepository
import com.welnerex.features.dashboard.post.models.CoinDetail
import com.welnerex.features.dashboard.post.models.TipCardModel
import com.welnerex.features.dashboard.post.models.TipCardResponse
import com.welnerex.features.dashboard.post.repository.PostRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class TipViewModel @Inject constructor(
    val sharedPref: SharedPreference,
    private val postRepo: PostRepository,
    val coinRepository: CoinRepository,
    val discoverRepository: DiscoverRepository,
) : BaseViewModel() {

    var userSearchResponse: UserSearchResponseModel? = null
    /**
     * Emits loading(true) when collection starts, then loading(false) before each result, so
     * observers always see the spinner cleared before success or error.
     */
    fun getCoinChart(coinId: String, interval: String): LiveData<ViewState<Graph>> = liveData {
        coinRepository.getCoinChart(coinId, interval).onStart {
            emit(ViewState.loading(true))
        }.collectLatest {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()?.response
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    // A chart with no points counts as an error even on a successful HTTP call;
                    // the error text is then the HTTP response message.
                    data.data.isNullOrEmpty() -> emit(
                        ViewState.error(it.message())
                    )
                    else -> emit(ViewState.success(data))
                }
            }

            // Checked separately from apiResponse, so a wrapper carrying both would emit two
            // states.
            it.apiErrorResponse?.let {
                // Falls back to a fixed text when the throwable carries no message.
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }

    fun getCoinChange(coinId: String): LiveData<ViewState<ResponseDataWrapper<CoinInfoModel>>> = liveData {
        coinRepository.getCoinChange(coinId).onStart {
            emit(ViewState.loading(true))
        }.collectLatest {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    else -> emit(ViewState.success(data))
                }
            }

            it.apiErrorResponse?.let {
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }

    /**
     * Emits only the inner list, not the whole body; an empty or missing list becomes an error.
     */
    fun getCoinList(): LiveData<ViewState<List<CoinDetail>>> = liveData {
        postRepo.getCoinsData().onStart {
            emit(ViewState.loading(true))
        }.collectLatest {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    // An empty coin list is reported as an error, using the HTTP response message
                    // as its text.
                    data.data.isNullOrEmpty() -> emit(
                        ViewState.error(it.message())
                    )
                    else -> emit(ViewState.success(data.data))
                }
            }

            it.apiErrorResponse?.let {
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }

    /**
     * The single info item from the body is wrapped in a one-element list to fit the list-typed
     * state.
     */
    fun getCoinDetails(coinid: String): LiveData<ViewState<ArrayList<CoinInfoItem>>> = liveData {
        coinRepository.getCoinInfo(coinid).onStart {
            emit(ViewState.loading(true))
        }.collectLatest {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()?.response
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    else -> emit(ViewState.success(arrayListOf(data)))
                }
            }

            it.apiErrorResponse?.let {
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }


    /**
     * Same call and result as getCoinDetails: a one-element list holding the single info item.
     */
    fun getCoinDetailsMultiple(coinid: String): LiveData<ViewState<ArrayList<CoinInfoItem>>> = liveData {
        coinRepository.getCoinInfo(coinid).onStart {
            emit(ViewState.loading(true))
        }.collectLatest {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()?.response
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    else -> emit(ViewState.success(arrayListOf(data)))
                }
            }

            it.apiErrorResponse?.let {
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }

    fun postTipCard(tipCardModel: TipCardModel): LiveData<ViewState<TipCardResponse>> = liveData {
        postRepo.postTipCard(tipCardModel).onStart {
            emit(ViewState.loading(true))
        }.collectLatest {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    else -> emit(ViewState.success(data))
                }
            }

            it.apiErrorResponse?.let {
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }

    fun editPostTipCard(cardId: String, tipCardModel: TipCardModel): LiveData<ViewState<TipCardResponse>> = liveData {
        postRepo.editPostTipCard(cardId, tipCardModel).onStart {
            emit(ViewState.loading(true))
        }.collectLatest {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    else -> emit(ViewState.success(data))
                }
            }

            it.apiErrorResponse?.let {
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }

    fun searchUser(searchKeyword: String): LiveData<ViewState<UserSearchResponseModel>> = liveData {
        // Unlike the other calls this uses collect, so every emitted value is handled in full and
        // none is cancelled by a newer one.
        discoverRepository.searchUser(searchKeyword).onStart {
            emit(ViewState.loading(true))
        }.collect {
            emit(ViewState.loading(false))
            it.apiResponse?.let {
                val data = it.body()
                when {
                    data == null -> emit(ViewState.error(it.message()))
                    // Status is compared as the text "200"; any other value is an error showing
                    // the first message entry, or empty text when there is none.
                    data.status != "200" -> emit(ViewState.error(data.message.firstOrNull() ?: ""))
                    else -> {
                        // Cached only on success, so a failed search keeps the previous result.
                        userSearchResponse = data
                        emit(ViewState.success(data))
                    }
                }
            }
            it.apiErrorResponse?.let {
                emit(ViewState.error(it.apiThrowable.message ?: "Something Went Wrong"))
            }
        }
    }

}
