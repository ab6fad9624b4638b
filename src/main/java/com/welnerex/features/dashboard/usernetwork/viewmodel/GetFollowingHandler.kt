/*
 * Forwards a following page result unchanged to the view model's handleFollowingListResponse, with
 * no progress or error handling in this class.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper

internal class GetFollowingHandler(private val viewModel: UserNetworkViewModel) {
    suspend fun handle(result: ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>) {
        viewModel.handleFollowingListResponse(result)
    }
}
