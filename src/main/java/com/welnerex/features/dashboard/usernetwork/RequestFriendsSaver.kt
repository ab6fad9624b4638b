/*
 * Passes the friend list from a successful response to the repository's saveFriends; failures and
 * a null list are ignored.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class RequestFriendsSaver(private val repository: UserNetworkRepository) {

    suspend fun save(wrapper: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
        if (wrapper is ResultWrapper.Success) {
            wrapper.value.data?.let { repository.saveFriends(it) }
        }
    }
}
