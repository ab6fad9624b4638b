/*
 * Hides progress after a send-friend-request call, then publishes the response on
 * UserNetworkViewModel only when the call succeeded.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

internal fun UserNetworkViewModel.handleSendFriendRequestActionResult(
    wrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>
) {
    _showProgress.postValue(false)
    // Network and generic errors stop here, so the previous send-action data stays unchanged and
    // no error is published.
    if (wrapper.isFriendRequestFailure()) return
    if (wrapper is ResultWrapper.Success) {
        _sendActionData.value = wrapper.value
    }
}

private fun ResultWrapper<ResponseDataWrapper<NetworkDTO>>.isFriendRequestFailure(): Boolean {
    return this is ResultWrapper.NetworkError || this is ResultWrapper.GenericError
}
