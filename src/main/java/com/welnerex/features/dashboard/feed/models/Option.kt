/*
 * Serializable poll option whose vote count and percentage can be changed after decoding.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val id: String?,
    val text: String?,
    var votes: Long?,
    var votePercentage: Int?,
)
