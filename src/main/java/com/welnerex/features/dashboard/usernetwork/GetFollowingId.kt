/*
 * When userId is null and the response succeeded with data, saves that list as following through
 * the repository; otherwise it does nothing.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

class GetFollowingId(
    private val userId: String?,
	private val repository: UserNetworkRepository
	){
    suspend operator fun invoke(responseFriendsId: ResultWrapper<ResponseListWrapper<NetworkDTO>>) {
        // Any non-null userId skips the save.
        if (userId!= null)return
        if (responseFriendsId is ResultWrapper.Success) {
            responseFriendsId.value.data?.let {
                repository.saveFollowing(it)
            }
        }
    }

}
