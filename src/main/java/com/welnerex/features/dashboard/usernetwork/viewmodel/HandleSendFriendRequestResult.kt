/*
 * Handles a send-friend-request result by clearing progress, then storing a successful response in
 * _sendRequestData; error outcomes change nothing else.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

fun UserNetworkViewModel.handleSendFriendRequestResult(wrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>){
    // Runs before the when, so every outcome clears progress.
    _showProgress.postValue(false)
    when(wrapper) {
        is ResultWrapper.Success -> {
            _sendRequestData.value = wrapper.value
        }

        is ResultWrapper.GenericError -> {}

        ResultWrapper.NetworkError -> {}
    }
}
