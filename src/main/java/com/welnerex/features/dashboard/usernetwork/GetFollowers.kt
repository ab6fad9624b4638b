/*
 * Saves one page of followers from a successful paged response into the repository, but only when
 * userId is null.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper

/**
 * This method is a follow up on getting user followers
 * */
class GetFollowers(
    private val userId: String?,
    private val repository: UserNetworkRepository
    ){
    suspend operator fun invoke(responsePageWrapper: ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>) {
        // A non-null userId makes the call do nothing, whatever the response.
        if(userId!= null)return
        when(responsePageWrapper){
            is ResultWrapper.Success -> {
                // Missing data or content skips the save.
                responsePageWrapper.value.data?.content?.let {
                    repository.saveFollowersPaginated(it)
                }
            }else -> {

            }
        }
    }
}
