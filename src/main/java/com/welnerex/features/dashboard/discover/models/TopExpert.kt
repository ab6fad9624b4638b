/*
 * Holds one expert's profile summary, with followersCount and following left mutable so they can
 * change after creation.
 */
package com.welnerex.features.dashboard.discover.models

import com.welnerex.features.login.userinfo.models.BadgeDetails

class TopExpert(
    val userId: String = "",
    val imageUrl: String = "",
    val fullName: String = "",
    var followersCount: Int = 0,
    var following: Boolean = false,
    val badgeDetails: BadgeDetails?
)
