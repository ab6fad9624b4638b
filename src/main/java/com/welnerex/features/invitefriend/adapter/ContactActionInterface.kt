/*
 * Callbacks that ContactAdapter's rows fire for user actions on a contact. Each one receives the
 * tapped row's UserProfileResponse. Follow and unfollow can come from either the row's button or
 * its popup menu.
 */
package com.welnerex.features.invitefriend.adapter

import com.welnerex.features.dashboard.profile.model.UserProfileResponse

interface ContactActionInterface {

    fun connectRequest(userProfileResponse: UserProfileResponse)

    fun removeFriend(userProfileResponse: UserProfileResponse)

    fun unfollowUser(userProfileResponse: UserProfileResponse)

    fun muteUser(userProfileResponse: UserProfileResponse)

    fun viewProfile(userProfileResponse: UserProfileResponse)

    fun followUser(userProfileResponse: UserProfileResponse)
}
