/*
 * Streams recently unlocked sahifolios for a profile into the view model's LiveData, posting a
 * failed or loaded state for each value the repository flow emits.
 */
package com.welnerex.features.sahifolio.viewmodel

import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import kotlinx.coroutines.flow.collectLatest

suspend fun SahifolioViewModel.loadRecentlyUnlockedSahiFolios(profileId: String?) {
    // A null profile id posts nothing, so the LiveData keeps whatever state it had.
    if (profileId == null) return
    sahifolioRepository.getRecentlyUnlockedSahiFolios(profileId).collectLatest { wrapper ->
        when (wrapper) {
            is ResultWrapper.NetworkError,
            is ResultWrapper.GenericError -> {
                _recentlyUnlocked.postValue(ViewState.LoadFailed())
            }

            is ResultWrapper.Success -> {
                // Only the inner data is posted, not the whole response wrapper.
                _recentlyUnlocked.postValue(ViewState.ContentLoaded(wrapper.value.data))
            }
        }
    }
}
