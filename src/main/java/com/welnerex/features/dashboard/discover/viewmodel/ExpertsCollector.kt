/*
 * Stores the top experts list in the view model's cache field and observable flow. Once the cache
 * is set, later Loading states keep the shared progress bar off. A refresh therefore shows the
 * earlier experts without a spinner.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.dashboard.discover.models.TopExpert

import kotlinx.coroutines.flow.FlowCollector

internal class ExpertsCollector(
    private val model: DiscoverAllFragmentViewModel
) : FlowCollector<DataState<ResponseListWrapper<TopExpert>>> {
    override suspend fun emit(value: DataState<ResponseListWrapper<TopExpert>>) {
        if (value is DataState.Loading) {
            if (model.expertsApiCacheResponse == null) {
                model._progressBarStateFlow.value =
                    value.progressBarState == ProgressBarState.Loading
            } else {
                model._progressBarStateFlow.value = false
            }
        } else if (value is DataState.Data) {
            value.data?.let {
                // A null list is stored as empty, which also marks the cache as filled; a null
                // wrapper leaves both fields untouched.
                model.expertsApiCacheResponse = it.data ?: arrayListOf()
                model._expertsApiResponseStateFlow.value = it.data ?: arrayListOf()
            }
        } else if (value is DataState.Response) {
            // Response states are ignored
        }
    }
}
