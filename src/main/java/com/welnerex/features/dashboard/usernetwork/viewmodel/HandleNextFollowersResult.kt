/*
 * Routes a next-page followers result to handleFollowersListResponse unchanged, returning whatever
 * that handler returns.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper

fun UserNetworkViewModel.handleNextFollowersResult(wrapper: ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>) =
    handleFollowersListResponse(wrapper)
