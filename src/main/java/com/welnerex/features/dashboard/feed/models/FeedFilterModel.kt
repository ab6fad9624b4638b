/*
 * Feed filter option whose checkedState can be toggled in place.
 */
package com.welnerex.features.dashboard.feed.models

data class FeedFilterModel(
    val type: String?,
    val displayValue: String?,
    var checkedState: Boolean,
)
