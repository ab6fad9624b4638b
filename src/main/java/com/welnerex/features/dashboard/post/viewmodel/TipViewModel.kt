/*
 * Exposes coin charts, coin price changes, the coin list, coin details, tip card creation and
 * editing, and user search to the UI as LiveData of ViewState. Each method wraps a repository Flow
 * in a liveData builder, so its request runs only once the returned LiveData has an active
 * observer. Each call builds a fresh LiveData and a new request. An onStart hook emits a loading
 * state before the first upstream value, and a per-method helper turns each result into the
 * emitted state.
 */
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

    /**
     * Nullable and public, so it stays null until something assigns it.
     */
    var userSearchResponse: UserSearchResponseModel? = null
    /**
     * Emits Loading when collection starts, then the result; a chart with no prices is an error.
     */
    fun getCoinChart(coinId: String, interval: String): LiveData<ViewState<Graph>> = liveData {
        // collectLatest cancels the handling of a value if the flow emits another before it
        // finishes, so only the newest result is sure to be emitted in full.
        coinRepository.getCoinChart(coinId, interval).onStart {
            emitCoinChartLoading()
        }.collectLatest {
            emitCoinChartResult(it)
        }
    }

    fun getCoinChange(coinId: String): LiveData<ViewState<ResponseDataWrapper<CoinInfoModel>?>> = liveData {
        // The result type allows a null wrapper inside a non-null ViewState.
        coinRepository.getCoinChange(coinId).onStart {
            emitCoinChangeLoading()
        }.collectLatest {
            emitCoinChangeResult(it)
        }
    }

    /**
     * Emits only the inner list, not the whole body.
     */
    fun getCoinList(): LiveData<ViewState<List<CoinDetail>>> = liveData {
        postRepo.getCoinsData().onStart {
            emitCoinListLoading()
        }.collectLatest {
            emitCoinListResult(it)
        }
    }

    /**
     * An empty or missing list of coin info items becomes an error.
     */
    fun getCoinDetails(coinid: String): LiveData<ViewState<ArrayList<CoinInfoItem>>> = liveData {
        coinRepository.getCoinInfo(coinid).onStart {
            emitCoinDetailsLoading()
        }.collectLatest {
            emitCoinDetails(it)
        }
    }


    /**
     * Same call and result as getCoinDetails.
     */
    fun getCoinDetailsMultiple(coinid: String): LiveData<ViewState<ArrayList<CoinInfoItem>>> = liveData {
        // This issues its own getCoinInfo request, separate from getCoinDetails, and differs only
        // in which emit helpers run.
        coinRepository.getCoinInfo(coinid).onStart {
            emitCoinDetailsMultipleLoading()
        }.collectLatest {
            emitCoinDetailsMultipleResult(it)
        }
    }

    fun postTipCard(tipCardModel: TipCardModel): LiveData<ViewState<TipCardResponse>> = liveData {
        postRepo.postTipCard(tipCardModel).onStart {
            emitTipCardLoading()
        }.collectLatest {
            // A new handler is built for each value and bound to the liveData builder scope, so it
            // can emit into this LiveData.
            TipCardResultHandler(this@liveData)(it)
        }
    }

    fun editPostTipCard(cardId: String, tipCardModel: TipCardModel): LiveData<ViewState<TipCardResponse>> = liveData {
        postRepo.editPostTipCard(cardId, tipCardModel).onStart {
            emitEditPostTipCardLoading()
        }.collectLatest {
            emitEditPostTipCardResult(it)
        }
    }

    /**
     * This uses collect instead of collectLatest, so every search result is handled in full and in
     * order. The collector also receives this view model.
     */
    fun searchUser(searchKeyword: String): LiveData<ViewState<UserSearchResponseModel>> = liveData {
        discoverRepository.searchUser(searchKeyword).onStart {
            // Inside onStart, this is the flow's FlowCollector, while this@liveData is the
            // LiveData builder scope, and the emitter is given both.
            SearchUserLoadingEmitter(this@liveData)(this)
        }.collect(SearchUserResultCollector(this, this@TipViewModel))
    }

}
