/*
 * Applies a following-ID list result to the shared UserNetworkViewModel, clearing its progress
 * flag on every outcome and replacing the stored list only when the call succeeded.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class FollowingIdResultHandler(private val model: UserNetworkViewModel) {
    suspend operator fun invoke(networkListWrapperResult: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
        model._showProgress.postValue(false)
        when (networkListWrapperResult) {
            is ResultWrapper.GenericError -> {}
            is ResultWrapper.NetworkError -> {}
            is ResultWrapper.Success -> {
                // Both error branches are empty, so on failure the previous following-ID list
                // stays in place.
                model._followingIDList.value = networkListWrapperResult.value
            }
        }
    }

}
