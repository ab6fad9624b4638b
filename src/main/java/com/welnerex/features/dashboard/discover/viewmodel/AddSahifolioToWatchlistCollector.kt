/*
 * Turns add-to-watchlist request states into view model state. Loading drives the shared progress
 * flag, Data publishes true and Response publishes false on _addSahifolioWatchlist. The view
 * model's setAddSahifolioDefaultValue later puts that flag back to null.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class AddSahifolioToWatchlistCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<ResponseDataWrapper<String>>> {
    override suspend fun emit(value: DataState<ResponseDataWrapper<String>>) {
        if (value is DataState.Loading) {
            // True only for a Loading whose progressBarState is Loading; any other progress value
            // hides the bar.
            model._progressBarStateFlow.value =
                value.progressBarState == ProgressBarState.Loading
        } else if (value is DataState.Data) {
            model._addSahifolioWatchlist.value = true
        } else if (value is DataState.Response) {
            model._addSahifolioWatchlist.value = false
        }
    }
}
