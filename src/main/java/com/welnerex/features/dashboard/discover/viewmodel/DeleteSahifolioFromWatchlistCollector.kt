/*
 * Does for removal requests what the add collector does for additions. Loading sets the shared
 * progress flag, and Data publishes true and Response publishes false on
 * _deleteSahifolioWatchlist. The flag holds its last result until something else writes it.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteSahifolioFromWatchlistCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<ResponseDataWrapper<String>>> {
    override suspend fun emit(value: DataState<ResponseDataWrapper<String>>) {
        if (value is DataState.Loading) {
            model._progressBarStateFlow.value =
                value.progressBarState == ProgressBarState.Loading
        } else if (value is DataState.Data) {
            model._deleteSahifolioWatchlist.value = true
        } else if (value is DataState.Response) {
            model._deleteSahifolioWatchlist.value = false
        }
    }
}
