/*
 * Pairs an optional message with an optional string data payload.
 */
package com.welnerex.features.dashboard.post.models

data class StringResponse(
    val message: String?,
    val data: String?
)
