/*
 * Serializable user reference whose id, name and image URL are mutable.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkUser(
    var id: String?,
    var name: String?,
    var imageUrl: String?,
)
