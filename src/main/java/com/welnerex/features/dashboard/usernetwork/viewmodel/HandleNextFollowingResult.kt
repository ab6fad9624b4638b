/*
 * Routes a next-page following result to handleFollowingListResponse unchanged; unlike the
 * followers variant it returns nothing.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper

fun UserNetworkViewModel.handleNextFollowingResult(wrapper: ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>) {
    handleFollowingListResponse(wrapper)
}
