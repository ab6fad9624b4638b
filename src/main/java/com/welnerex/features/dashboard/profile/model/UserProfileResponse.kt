/*
 * Holds a user's profile: names, bio, image URLs, phone number, follower, following and friend
 * counts, setup flag and badge details. Every field is nullable; only profileType and badgeDetails
 * are reassignable, and only they default to null.
 */
package com.welnerex.features.dashboard.profile.model

import com.welnerex.features.login.userinfo.models.BadgeDetails

data class UserProfileResponse(
    val bio: String?,
    val firstName: String?,
    val followers: Int?,
    val followings: Int?,
    val friends: Int?,
    val fullName: String?,
    val imageUrl: String?,
    val smallImgUrl: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val setupDone: Boolean?,
    val userId: String?,
    var profileType: String? = null,
    val userName: String?,
    var badgeDetails: BadgeDetails? = null,
)
