/*
 * Handles one follow result: on success it marks networkDTO.toUserId as followed in the repository
 * and adds it to AppUserManager.followSet; failures change nothing.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.AppUserManager
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

/**
 * This method updates save user method to follow
 * */
class FollowUser (
    private val networkDTO: NetworkDTO,
    private val repository: UserNetworkRepository
   ){
    suspend operator fun invoke(responseNetworkRequest: ResultWrapper<ResponseDataWrapper<NetworkDTO>>) {
        when(responseNetworkRequest){
            is ResultWrapper.Success -> {
                // With no target id, neither the repository nor followSet is touched.
                val toUserId = networkDTO.toUserId ?: return
                repository.updateUser(toUserId, true)
                // A HashSet, so a repeated id is not added twice.
                val followSet = AppUserManager.followSet.toHashSet()
                followSet.add(toUserId)
                AppUserManager.followSet = followSet
            }
            else -> {

            }
        }
    }
}
