/*
 * Exposes coin data to the UI as LiveData. Local coin records pass straight through from the
 * repository, while the remote coin list and per-coin details are turned from repository flows
 * into view states. Each remote stream first reports Loading, then maps every result to
 * ContentLoaded with its value or to LoadFailed.
 */
package com.welnerex.features.coin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.database.entity.CoinDTO
import com.welnerex.features.ResultWrapper
import com.welnerex.features.coin.repository.CoinRepository
import com.welnerex.features.dashboard.post.models.CoinDetail

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * The repository and preferences are injected; the preferences object is public and is not read by
 * any member shown here.
 */
class CoinViewModel @Inject constructor(
    private val coinRepo: CoinRepository,
    val sharedPref: SharedPreference
) : BaseViewModel() {

    /**
     * Get coins from database using Flow
     */
    val allCoins = coinRepo.getAllCoins()
        ?.asLiveData()

    /**
     * Get a single coin from database
     */
    fun getCoin(coinId: String) = coinRepo.getCoin(coinId)

    /**
     * Mapping multiple IDs to object
     */
    fun getMultipleCoins(ids: List<String>) = coinRepo.getMultipleCoins(ids)

    /**
     * Fetching List of coins from remote server and wrapping it around liveData to consume it by UI
     * @return LiveData<ViewState<ResponseListWrapper<CoinDetail>>>
     */
    val coins: LiveData<ViewState<ResponseListWrapper<CoinDetail>>> get() = liveData {
        // Because coins is a getter, every read builds a new liveData block that calls getCoins
        // again, so holding on to the returned LiveData avoids a repeated fetch.
        coinRepo.getCoins()
            .onStart { emit(ViewState.Loading) }
            .collectLatest {
                // Network and generic errors both become LoadFailed with no arguments, so
                // observers cannot tell the two apart.
                when (it) {
                    is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
                    is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
                    is ResultWrapper.Success -> emit(ViewState.ContentLoaded(it.value))
                }
            }
    }

    /**
     * Get coin details using coinId
     */
    fun getCoinDetails(coinId: String): LiveData<ViewState<ResponseDataWrapper<CoinInfoModel>>> = liveData {
        // Each call returns a fresh LiveData for that coinId; onStart emits Loading before the
        // repository's first result arrives.
        coinRepo.getCoinDetail(coinId)
            .onStart { emit(ViewState.Loading) }
            .collectLatest {
                when (it) {
                    is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
                    is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
                    is ResultWrapper.Success -> emit(ViewState.ContentLoaded(it.value))
                }
            }
    }
}
