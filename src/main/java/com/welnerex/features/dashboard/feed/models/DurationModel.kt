/*
 * Serializable duration: a nullable Long value with a nullable type.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class DurationModel(
    val value: Long?,
    val type: String?,
)
