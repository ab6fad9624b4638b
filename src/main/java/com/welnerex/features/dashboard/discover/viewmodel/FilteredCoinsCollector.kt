/*
 * Sends filtered coin results to the view model's LiveData and Loading states to the shared
 * progress flag; nothing is cached here.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredCoinsCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<ResponseListWrapper<CoinInfoModel>>> {
    override suspend fun emit(value: DataState<ResponseListWrapper<CoinInfoModel>>) {
        if (value is DataState.Loading) {
            model._progressBarStateFlow.value =
                value.progressBarState == ProgressBarState.Loading
        } else if (value is DataState.Data) {
            // postValue hands the list to the main thread later, and if several posts are pending
            // only the latest is delivered. A null list inside the wrapper is posted as null.
            value.data?.let { model._coinApiResponseStateFlow.postValue(it.data) }
        } else if (value is DataState.Response) {
            // Response states are ignored
        }
    }
}
