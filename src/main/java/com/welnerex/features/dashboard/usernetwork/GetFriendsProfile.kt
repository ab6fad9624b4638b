/*
 * Applies the status from a successful friend request to whichever user in it is not the logged-in
 * one. The current user id is parsed from the stored login JSON with Gson, then compared with the
 * request's toUserId and fromUserId.
 */
package com.welnerex.features.dashboard.usernetwork

import com.google.gson.Gson
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

/**
 * This retrieves the user network, updating the repository
 * */
class GetFriendsProfile(
    private val repository:  UserNetworkRepository )
    {

	suspend operator fun invoke(responseFriendRequest: ResultWrapper<ResponseDataWrapper<NetworkDTO>>) {
        when(responseFriendRequest){
            is ResultWrapper.Success -> {
                //Check logged in user
                val currentUserId = Gson().fromJson(
                    repository.sharedPref.loginData,
                    UserInfoResponseModel::class.java)?.data?.userId

                //Update the status of the other user in the request
                responseFriendRequest.value.data?.let { networkDTO ->
                    val toUserId = networkDTO.toUserId
                    val fromUserId = networkDTO.fromUserId

                    when {
                        // Matching ignores case; if the current user is the receiver, the sender
                        // gets the status, and this branch wins when both ids match. Two nulls
                        // also compare equal.
                        toUserId.equals(currentUserId, true) -> {
                            repository.updateUser(fromUserId
                                ?: return, null, null, networkDTO.status)
                        }
                        // If neither id matches, nothing is updated; a null id for the other user
                        // returns from invoke.
                        fromUserId.equals(currentUserId, true) -> {
                            repository.updateUser(toUserId
                                ?: return, null, null, networkDTO.status)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
