/*
 * Handles a follow request result against UserNetworkViewModel: progress is switched off first,
 * and only a Success updates the follow data and single user entry.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

internal class FollowUserResultHandler(private val viewModel: UserNetworkViewModel) {
    suspend fun handle(
        result: ResultWrapper<ResponseDataWrapper<NetworkDTO>>
    ) {
        viewModel._showProgress.postValue(false)

        if (result is ResultWrapper.NetworkError) {
        } else if (result is ResultWrapper.GenericError) {
        } else if (result is ResultWrapper.Success) {
            // Publish the follow result and the updated network entry for the followed user
            val response = result.value
            viewModel._followData.value = response
            // When response.data is null, the safe call gives null and toString turns it into the
            // string "null" for the user id.
            viewModel._singleData.value = UserNetworkDTO(response.data?.toUserId.toString(), false, true, null)
        }
    }
}
