/*
 * Serializable user summary whose id, name and image URLs are fixed, while profileType and
 * smallBadgeUrl can be reassigned.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class UserResponseModel(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val smallImgUrl: String?,
    var profileType: String?,
    var smallBadgeUrl: String?,
)
