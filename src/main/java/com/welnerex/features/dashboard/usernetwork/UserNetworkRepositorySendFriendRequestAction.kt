/*
 * On a successful friend-request action, finds the logged-in user's id in the stored login JSON
 * and checks which side of the request that user is on. It then passes the other user's id and the
 * action to updateUser and updateFriendSet. A failed result, or a missing response or id, changes
 * nothing.
 */
package com.welnerex.features.dashboard.usernetwork

import com.google.gson.Gson
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

internal suspend fun UserNetworkRepository.sendFriendRequestActionResult(
    networkDTO: NetworkDTO,
    action: String?,
    resultWrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>
) {
    if (resultWrapper is ResultWrapper.Success) {
        val userInfoResponse =
            Gson().fromJson(sharedPref.loginData, UserInfoResponseModel::class.java)
        val myId = userInfoResponse?.data?.userId
        val resp = resultWrapper.value.data
        if (resp != null && myId != null) {
            val toId = resp.toUserId
            val fromId = resp.fromUserId
            // Ids match ignoring case, so "abc" equals "ABC". The id that then gets updated is
            // taken from networkDTO, not from the response.
            if (toId.equals(myId, true)) networkDTO.fromUserId?.let { requestId ->
                updateUser(requestId, status = action)
                updateFriendSet(action, requestId)
            } else if (fromId.equals(myId, true)) networkDTO.toUserId?.let { requestId ->
                updateUser(requestId, status = action)
                updateFriendSet(action, requestId)
            }
        }
    }
}
