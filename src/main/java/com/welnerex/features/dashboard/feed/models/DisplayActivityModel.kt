package com.welnerex.features.dashboard.feed.models

/**
 * Both fields are nullable; either may arrive as null.
 */
data class DisplayActivityModel(
    val description: String?,
    val type: String?,
)
