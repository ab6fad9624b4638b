/*
 * One user hit from a section search; publicApproved is the only field that cannot be null.
 */
package com.welnerex.features.search.data.remote

import com.welnerex.features.login.userinfo.models.BadgeDetails

data class PersonSearchDto (
    val badgeDetails: BadgeDetails? = null,
    val fullName: String?,
    val imageUrl: String?,
    val smallImgUrl: String?,
    val publicApproved: Boolean,
    val userId: String?,
    val userName: String?
)
