package com.welnerex.features.login.userinfo.models

/**
 * The user's profile as the server sends it. Every field but earlyAccessAllowed may be absent.
 */
class UserInfoModel(
    var ageGroup: String? = null,
    var badgeDetails: BadgeDetails? = null,
    var bio: String? = null,
    var earlyAccessAllowed: Boolean = false,
    var earnedPoints: Boolean? = null,
    var firstName: String? = null,
    var followers: Long? = null,
    var followings: Long? = null,
    var friends: Long? = null,
    var fullName: String? = null,
    var imageUrl: String? = null,
    var isCryptoInvestor: Boolean? = null,
    var lastName: String? = null,
    var metadata: MetaData? = null,
    var phoneNumber: String? = null,
    var profilePoints: Double? = null,
    var profileType: String? = null,
    var refCode: String? = null,
    var refLink: String? = null,
    var setupDone: Boolean? = null,
    var showSkipInvest: Boolean? = null,
    var showWhatsappShareSheet: Boolean? = null,
    var smallImgUrl: String? = null,
    var subscriptionType: String? = null,
    var tags: List<String>? = null,
    var userId: String? = null,
    var userName: String? = null
)
