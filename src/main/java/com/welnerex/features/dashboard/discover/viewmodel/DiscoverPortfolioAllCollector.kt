/*
 * Collects the sahifolio portfolio sections request into the view model's cache field and
 * observable flow. Its Loading handling does not look at the cache, so every Loading with a
 * Loading progress state shows the shared bar, even after data has arrived. A Data state with a
 * null wrapper or a null list changes nothing and leaves earlier sections in place.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSahifolioAllResponseDTO

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverPortfolioAllCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<ResponseListWrapper<DiscoverSahifolioAllResponseDTO>>> {
    override suspend fun emit(value: DataState<ResponseListWrapper<DiscoverSahifolioAllResponseDTO>>) {
        if (value is DataState.Loading) {
            model._progressBarStateFlow.value =
                value.progressBarState == ProgressBarState.Loading
        } else if (value is DataState.Data) {
            value.data?.let {
                it.data?.let { sahifolioPortfolioSectionsList ->
                    model.discoverSahifolioApiCacheResponse = sahifolioPortfolioSectionsList
                    model._discoverSahifolioApiResponseStateFlow.value =
                        sahifolioPortfolioSectionsList
                }
            }
        } else if (value is DataState.Response) {
            // Response states are ignored
        }
    }
}
