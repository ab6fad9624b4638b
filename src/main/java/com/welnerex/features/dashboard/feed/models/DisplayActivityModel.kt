/*
 * Serializable pair of an activity's description and type, both nullable.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class DisplayActivityModel(
    val description: String?,
    val type: String?,
)
