/*
 * Read-only serializable widget content: headline, summary, image, a question with its option list
 * and vote total, and a value.
 */
package com.welnerex.features.dashboard.feed.models

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class Widget(
    val headline: String?,
    val summary: String?,
    val imageUrl: String?,
    val question: String?,
    val totalVotes: Long?,
    val topText: String?,
    val options: ArrayList<Option>?,
    val value: String?

)
