/*
 * Applies a friend list result, made of full user profiles rather than ID entries, to
 * UserNetworkViewModel.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.UserProfileResponse

class FriendListResultHandler(private val model: UserNetworkViewModel) {
    suspend operator fun invoke(networkListWrapperResult: ResultWrapper<ResponseListWrapper<UserProfileResponse>>) {
        // Runs before the result is inspected, so the progress flag ends on every outcome.
        model._showProgress.postValue(false)
        when (networkListWrapperResult) {
            is ResultWrapper.GenericError -> {}
            is ResultWrapper.NetworkError -> {}
            is ResultWrapper.Success -> {
                // Only success replaces the friend list; both error kinds leave the earlier list
                // as it was.
                model._friendList.value = networkListWrapperResult.value
            }
        }
    }
}
