/*
 * Holds a trader's profile as one immutable value, reusing badge and metadata types from the login
 * user-info models; every property is nullable, so readers must handle a missing value for each
 * field.
 */
package com.welnerex.features.notificationlockscreen.domain.model

import com.welnerex.features.login.userinfo.models.BadgeDetails
import com.welnerex.features.login.userinfo.models.MetaData

/**
 * As a data class, equality, hashing and copy cover all constructor properties. No property has a
 * default, so every caller must pass each argument explicitly, passing null where a value is
 * absent.
 */
data class TraderProfile(
    val ageGroup: String?,
    val badgeDetails: BadgeDetails?,
    val bio: String?,
    val earlyAccessAllowed: Boolean?,
    val earnedPoints: Boolean?,
    val firstName: String?,
    val followers: Long?,
    val followings: Long?,
    val friends: Long?,
    val fullName: String?,
    val imageUrl: String?,
    val isCryptoInvestor: Boolean?,
    val lastName: String?,
    val metadata: MetaData?,
    val migrated: Boolean?,
    val phoneNumber: String?,
    val profileType: String?,
    val publicApproved: Boolean?,
    val refCode: String?,
    val setupDone: Boolean?,
    val showSkipInvest: Boolean?,
    val showWhatsappShareSheet: Boolean?,
    val smallImgUrl: String?,
    val socialHandlers: SocialHandlers?,
    val subscriptionType: String?,
    val tags: List<String>?,
    val tenant: String?,
    val userId: String?,
    val userName: String?
)
