/*
 * Declares six callbacks that each take a FollowFollowingResponse, covering profile viewing,
 * follow, unfollow, connect, remove and mute, but no accept or reject.
 */
package com.welnerex.features.dashboard.usernetwork.adapter

import com.welnerex.core.models.FollowFollowingResponse

interface FriendsNetworkActionInterface {
    fun viewProfile(followFollowingResponse: FollowFollowingResponse)
    fun followUser(followFollowingResponse: FollowFollowingResponse)
    fun unfollowUser(followFollowingResponse: FollowFollowingResponse)
    fun connectRequest(followFollowingResponse: FollowFollowingResponse)
    fun removeFriend(followFollowingResponse: FollowFollowingResponse)
    fun muteUser(followFollowingResponse: FollowFollowingResponse)
}
