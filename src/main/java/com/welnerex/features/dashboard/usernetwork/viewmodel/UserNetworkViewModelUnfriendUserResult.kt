/*
 * Applies an unfriend call's result to UserNetworkViewModel by clearing progress for any outcome
 * and publishing only a successful response.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

internal fun UserNetworkViewModel.handleUnfriendUserResult(
    wrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>
) {
    _showProgress.postValue(false)
    if (wrapper.isUnfriendFailure()) return
    if (wrapper is ResultWrapper.Success) {
        _unfriendData.value = wrapper.value
    }
}

/**
 * A wrapper that is neither one of these errors nor Success also leaves _unfriendData unchanged.
 */
private fun ResultWrapper<ResponseDataWrapper<NetworkDTO>>.isUnfriendFailure(): Boolean {
    return this is ResultWrapper.NetworkError || this is ResultWrapper.GenericError
}
