/*
 * Applies the result of a single friend-profile request to UserNetworkViewModel.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class FriendsProfileResultHandler(private val model: UserNetworkViewModel) {
    suspend operator fun invoke(profileResultWrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>) {
        // Cleared before branching, so progress ends on errors too.
        model._showProgress.postValue(false)
        when (profileResultWrapper) {
            is ResultWrapper.GenericError -> {
            }

            is ResultWrapper.NetworkError -> {
            }

            is ResultWrapper.Success -> {
                // The same wrapper goes to the cached field first and then to the observable
                // profile, so both hold one value. On error neither is touched and both keep their
                // older values.
                model.friendCachedProfile = profileResultWrapper.value
                model._friendProfile.value = profileResultWrapper.value
            }
        }
    }
}
