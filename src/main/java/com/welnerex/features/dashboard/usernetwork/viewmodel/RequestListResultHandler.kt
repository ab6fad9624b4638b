/*
 * Applies a request list result, made of user profiles, to UserNetworkViewModel, always clearing
 * the progress flag.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.UserProfileResponse

class RequestListResultHandler(private val model: UserNetworkViewModel) {
    suspend operator fun invoke(networkListWrapperResult: ResultWrapper<ResponseListWrapper<UserProfileResponse>>) {
        // Done before the branch, so progress ends even when the call fails.
        model._showProgress.postValue(false)
        when (networkListWrapperResult) {
            is ResultWrapper.GenericError -> {}
            is ResultWrapper.NetworkError -> {}
            is ResultWrapper.Success -> {
                // On either error kind this is skipped and the previously stored request list
                // stays visible.
                model._requestList.value = networkListWrapperResult.value
            }
        }
    }
}
