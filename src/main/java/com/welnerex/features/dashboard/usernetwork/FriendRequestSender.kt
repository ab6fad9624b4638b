/*
 * After a successful friend request call, marks the target user as REQUESTED in the local network
 * store.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class FriendRequestSender(private val repository: UserNetworkRepository) {

    suspend fun send(wrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>) {
        if (wrapper is ResultWrapper.Success) {
            // Failed results or a missing target id leave the store unchanged.
            wrapper.value.data?.toUserId?.let {
                repository.updateUser(it, null, null, "REQUESTED")
            }
        }
    }
}
