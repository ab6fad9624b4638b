/*
 * Handles the discover sections request and writes the result to the view model's cache, its
 * observable sections flow and filterList. Once the cache holds data, a Loading state forces the
 * shared progress flag off, so a reload keeps the old sections on screen without a spinner.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.features.dashboard.discover.data.remote.DiscoverAllResponseDto

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverAllCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<DiscoverAllResponseDto>> {
    override suspend fun emit(value: DataState<DiscoverAllResponseDto>) {
        if (value is DataState.Loading) {
            if (model.discoverAllApiCacheResponse == null) {
                model._progressBarStateFlow.value =
                    value.progressBarState == ProgressBarState.Loading
            } else {
                model._progressBarStateFlow.value = false
            }
        } else if (value is DataState.Data) {
            value.data?.data?.let { data ->
                if (data.isNotEmpty()) {
                    // Appends one null slot per returned section, e.g. four sections add four
                    // nulls. Entries already in filterList are kept, so each Data emission extends
                    // it.
                    for (i in 0 until data.size) {
                        model.filterList.add(null)
                    }
                }
                model.discoverAllApiCacheResponse = data
                model._discoverAllApiResponseStateFlow.value = data
            }
        } else if (value is DataState.Response) {
            // Response states are ignored
        }
    }
}
