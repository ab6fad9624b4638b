/*
 * Handles the suggestion-list result by clearing progress and, only on success, publishing the
 * response to _suggestionList.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.UserProfileResponse

fun UserNetworkViewModel.handleSuggestionListResult(wrapper: ResultWrapper<ResponseListWrapper<UserProfileResponse>>) {
    _showProgress.postValue(false)
    when (wrapper) {
        is ResultWrapper.Success -> {
            // Replaces any earlier list rather than appending to it.
            _suggestionList.value = wrapper.value
        }

        is ResultWrapper.GenericError -> {}
        ResultWrapper.NetworkError -> {}
    }
}
