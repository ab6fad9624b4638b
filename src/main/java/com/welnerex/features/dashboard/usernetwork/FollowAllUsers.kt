/*
 * After a successful follow request, marks every id in networkDTOs.toUserIds as followed through
 * the repository and merges those ids into AppUserManager.followSet; any other result is ignored.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.AppUserManager
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.NetworkDTOs

/**
 * This method updates save user method with update to follow
 * */
class FollowAllUsers (
    private val networkDTOs: NetworkDTOs,
    private val repository: UserNetworkRepository
	){

    suspend operator fun invoke(responseNetworkRequest: ResultWrapper<ResponseDataWrapper<NetworkDTO>>) {
        when(responseNetworkRequest){
            is ResultWrapper.Success -> {


                // The loop works on a copy and writes it back once, so followSet stays unchanged
                // if an updateUser call throws midway.
                val followSet = AppUserManager.followSet.toHashSet()

                networkDTOs.toUserIds.forEach { id->
                    repository.updateUser(id, true)
                    followSet.add(id)
                }

                AppUserManager.followSet = followSet

            }
            else -> {

            }
        }
    }
}
