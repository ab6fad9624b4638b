/*
 * Applies an unfollow call's result to UserNetworkViewModel by hiding progress for any outcome and
 * publishing only a successful response.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

internal fun UserNetworkViewModel.handleUnFollowUserResult(
    wrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>
) {
    // Progress is cleared before the failure check, so an error still hides the indicator.
    _showProgress.postValue(false)
    if (wrapper.isUnFollowFailure()) return
    if (wrapper is ResultWrapper.Success) {
        _unfollowData.value = wrapper.value
    }
}

private fun ResultWrapper<ResponseDataWrapper<NetworkDTO>>.isUnFollowFailure(): Boolean {
    return this is ResultWrapper.NetworkError || this is ResultWrapper.GenericError
}
