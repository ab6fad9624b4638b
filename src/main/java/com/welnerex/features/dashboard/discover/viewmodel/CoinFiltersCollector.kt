/*
 * Feeds coin filter list states into the view model and keeps a plain cache field in step with the
 * observable flow. The cache decides whether a later Loading state shows the shared progress bar.
 * After the first success, a refresh therefore keeps showing the old filters without a spinner.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter

import kotlinx.coroutines.flow.FlowCollector

internal class CoinFiltersCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<ResponseListWrapper<CoinFilter>>> {
    override suspend fun emit(value: DataState<ResponseListWrapper<CoinFilter>>) {
        if (value is DataState.Loading) {
            if (model.coinFiltersApiCacheResponse == null) {
                model._progressBarStateFlow.value =
                    value.progressBarState == ProgressBarState.Loading
            } else {
                model._progressBarStateFlow.value = false
            }
        } else if (value is DataState.Data) {
            value.data?.let {
                // A null list inside the wrapper is stored as empty, so any Data with a wrapper
                // leaves the cache non-null. A null wrapper changes nothing.
                model.coinFiltersApiCacheResponse = it.data ?: arrayListOf()
                model._coinFiltersApiResponseStateFlow.value = it.data ?: arrayListOf()
            }
        } else if (value is DataState.Response) {
            // Response states are ignored
        }
    }
}
