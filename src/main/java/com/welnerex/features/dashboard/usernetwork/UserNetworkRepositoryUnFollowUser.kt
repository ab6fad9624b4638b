/*
 * After a successful unfollow, marks the target user as not followed through updateUser and drops
 * their id from AppUserManager.followSet; a failed result or a missing toUserId changes nothing.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.AppUserManager
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

internal suspend fun UserNetworkRepository.unFollowUserResult(
    networkDTO: NetworkDTO,
    resultWrapper: ResultWrapper<ResponseDataWrapper<NetworkDTO>>
) {
    if (resultWrapper is ResultWrapper.Success) {
        networkDTO.toUserId?.let { toUserId ->
            updateUser(toUserId, false)
            // The set is rebuilt and reassigned rather than changed in place.
            val tempList = ArrayList(AppUserManager.followSet)
            tempList.remove(toUserId)
            AppUserManager.followSet = HashSet(tempList)
        }
    }
}
