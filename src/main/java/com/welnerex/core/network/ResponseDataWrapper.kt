/*
 * Pairs an optional payload with an optional message, both defaulting to null.
 */
package com.welnerex.core.network

data class ResponseDataWrapper<out T>(
    val data: T? = null,
    val message: String? = null
)
