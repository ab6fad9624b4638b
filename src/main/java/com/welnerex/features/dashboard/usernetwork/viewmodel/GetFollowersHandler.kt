/*
 * Passes a followers page result unchanged to the view model's handleFollowersListResponse; this
 * class does no progress or error handling of its own.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper

internal class GetFollowersHandler(private val viewModel: UserNetworkViewModel) {
    suspend fun handle(result: ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>) {
        viewModel.handleFollowersListResponse(result)
    }
}
