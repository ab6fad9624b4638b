/*
 * Stores follower ids and follower records from a successful list response, only when userId is
 * null; other results are ignored.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class GetFollowersId(
    private val userId: String?,
    private val repository: UserNetworkRepository
    ){
    suspend operator fun invoke(responseListWrapperFollowersId: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
        if(userId!= null)return
        when(responseListWrapperFollowersId){
            is ResultWrapper.Success -> {
                // saveFollowersId gets the data even when it is null, while the next line returns
                // before saveFollowers in that case.
                repository.saveFollowersId(responseListWrapperFollowersId.value.data)
                repository.saveFollowers(responseListWrapperFollowersId.value.data?:return)
            }
            else -> {}
        }
    }
}
