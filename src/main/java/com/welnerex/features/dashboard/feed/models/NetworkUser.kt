package com.welnerex.features.dashboard.feed.models

/**
 * All fields are mutable and feed equals/hashCode, so mutating a hashed key misplaces it.
 */
data class NetworkUser(
    var id: String?,
    var name: String?,
    var imageUrl: String?,
)
