/*
 * Clears the view model's progress flag for any follower-id result and, only on Success, publishes
 * the whole list wrapper to _followersIDList.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO

internal class GetFollowersIdHandler(private val viewModel: UserNetworkViewModel) {
    suspend fun handle(
        result: ResultWrapper<ResponseListWrapper<NetworkDTO>>
    ) {
        viewModel._showProgress.postValue(false)

        // Setting the value below must happen on the main thread, unlike the postValue call above.
        if (result is ResultWrapper.NetworkError) {
        } else if (result is ResultWrapper.GenericError) {
        } else if (result is ResultWrapper.Success) {
            // Publish the list of follower ids
            viewModel._followersIDList.value = result.value
        }
    }
}
