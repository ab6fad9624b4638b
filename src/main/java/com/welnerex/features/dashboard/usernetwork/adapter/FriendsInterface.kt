/*
 * Declares the eight profile actions a FriendsAdapter row can trigger; connectRequest comes only
 * from suggestion rows, while acceptRequest and the reject icon's rejectRequest come from request
 * rows.
 */
package com.welnerex.features.dashboard.usernetwork.adapter

import com.welnerex.features.dashboard.profile.model.UserProfileResponse

/**
 * Row actions for FriendsAdapter. FriendsAdapter passes the bound item to every method.
 */
interface FriendsInterface {
    fun viewProfile(userProfileResponse: UserProfileResponse)
    fun followUser(userProfileResponse: UserProfileResponse)
    fun unfollowUser(userProfileResponse: UserProfileResponse)
    fun connectRequest(userProfileResponse: UserProfileResponse)
    fun acceptRequest(userProfileResponse: UserProfileResponse)
    fun rejectRequest(userProfileResponse: UserProfileResponse)
    fun removeFriend(userProfileResponse: UserProfileResponse)
    fun muteUser(userProfileResponse: UserProfileResponse)
}
