/*
 * On a successful list response with data, and only when userId is null, saves the list both as
 * friends and as friend ids.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class GetFriendListId (
    private val userId: String?,
    private val repository: UserNetworkRepository
    ){
    suspend operator fun invoke(responseListWrapperFriendsId: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
        if(userId!= null)return
        when(responseListWrapperFriendsId){
            is ResultWrapper.Success -> {
                responseListWrapperFriendsId.value.data?.let {
                    repository.saveFriends(it)
                    // Both saves get the same list; a null list skips both.
                    repository.saveFriendsId(it)
                }
            }
            else -> {}
        }
    }
}
