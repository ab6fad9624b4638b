/*
 * After a successful unfriend, sets the target user's status to an empty string; a failed result,
 * a null networkDTO or a null toUserId leaves everything unchanged.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

internal suspend fun UserNetworkRepository.unfriendUserResult(
    networkDTO: NetworkDTO?,
    resultWrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>
) {
    if (resultWrapper is ResultWrapper.Success) {
        networkDTO?.toUserId?.let {
            updateUser(it, status = "")
        }
    }
}
