/*
 * Handles the suggestion-id result: progress is cleared, and a success is stored and its data list
 * saved through the repository.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

suspend fun UserNetworkViewModel.handleSuggestionIdResult(wrapper: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
    _showProgress.postValue(false)
    when (wrapper) {
        is ResultWrapper.Success -> {
            _suggestionsId.value = wrapper.value
            // Reads back the just-set value; null data skips the save.
            _suggestionsId.value?.data?.let { userNetworkRepository.saveFollowing(it) }
        }

        is ResultWrapper.GenericError -> {}
        ResultWrapper.NetworkError -> {}
    }
}
