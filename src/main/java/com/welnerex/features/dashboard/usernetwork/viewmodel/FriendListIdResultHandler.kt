/*
 * Applies a friend-ID list result to UserNetworkViewModel, always clearing the progress flag first
 * and storing the wrapped list only on success.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class FriendListIdResultHandler(private val model: UserNetworkViewModel) {
    suspend operator fun invoke(networkListWrapperResult: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
        // Cleared before the branch, so progress also ends for generic and network errors.
        model._showProgress.postValue(false)
        when (networkListWrapperResult) {
            is ResultWrapper.GenericError -> {}
            is ResultWrapper.NetworkError -> {}
            is ResultWrapper.Success -> {
                // On failure this assignment is skipped and any earlier friend-ID list is kept.
                model._friendListId.value = networkListWrapperResult.value
            }
        }
    }
}
