/*
 * One card hit from a section search; only created has a default, so every other field must be
 * passed, even as null.
 */
package com.welnerex.features.search.data.remote

import java.util.ArrayList
import java.util.Date

data class CardSearchDto (
    val created: Date? = null,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val cardId: String?,
    val authorId: String?,
    val tags: ArrayList<String>?,
    val type: String?,
)
