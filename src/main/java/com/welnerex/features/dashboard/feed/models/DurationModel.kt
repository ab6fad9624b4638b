package com.welnerex.features.dashboard.feed.models

/**
 * value and type are independently nullable; either may be absent.
 */
data class DurationModel(
    val value: Long?,
    val type: String?,
)
