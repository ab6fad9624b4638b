/*
 * Collects the repository's top-sahifolio flow for a user and publishes each success as
 * ContentLoaded; errors leave the state flow unchanged.
 */
package com.welnerex.features.sahifolio.viewmodel

import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SahifolioViewModel.collectTopSahiFolios(userId: String) {
    // collectLatest suspends until the flow completes, and a new emission cancels handling of the
    // previous one.
    sahifolioRepository.getTopSahiFolios(userId).collectLatest { wrapper ->
        when (wrapper) {
            is ResultWrapper.NetworkError -> Unit
            is ResultWrapper.GenericError -> Unit
            is ResultWrapper.Success -> {
                _topSahiFolioStateFlow.value = ViewState.ContentLoaded(wrapper.value)
            }
        }
    }
}
