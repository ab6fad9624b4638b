/*
 * Handles one page of the filtered sahifolio list and updates the paging counters that
 * getSahifolioFilterList checks before its next request. Each Data state replaces the flow value
 * with that page's content alone, so earlier pages are not kept here.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.sahifolio.model.SahifolioModel

import kotlinx.coroutines.flow.FlowCollector

internal class SahifolioFilterListCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<ResponsePageWrapper<SahifolioModel>>> {
    override suspend fun emit(value: DataState<ResponsePageWrapper<SahifolioModel>>) {
        if (value is DataState.Loading) {
            model._progressBarStateFlow.value =
                value.progressBarState == ProgressBarState.Loading
        } else if (value is DataState.Data) {
            value.data?.let { responseData ->
                responseData.data?.let { data ->
                    model.sahifolioFilerTotalPage = data.totalPages ?: 0
                    model._sahifolioFilterListApiResponseStateFlow.value = data.content ?: arrayListOf()
                    // Advanced only after a page arrives, e.g. from 0 to 1 after the first page.
                    model.sahifolioFilerPage += 1
                }
            }
        } else if (value is DataState.Response) {
            // Response states are ignored
        }
    }
}
