/*
 * Declares the same six actions as FriendsNetworkActionInterface over FollowFollowingResponse,
 * with the parameter named response instead.
 */
package com.welnerex.features.dashboard.usernetwork.adapter

import com.welnerex.core.models.FollowFollowingResponse

interface UserNetworkActionInterface {
    fun viewProfile(response: FollowFollowingResponse)
    fun followUser(response: FollowFollowingResponse)
    fun unfollowUser(response: FollowFollowingResponse)
    fun connectRequest(response: FollowFollowingResponse)
    fun removeFriend(response: FollowFollowingResponse)
    fun muteUser(response: FollowFollowingResponse)
}
