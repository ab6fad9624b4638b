/*
 * Pairs an optional list payload with an optional message, both defaulting to null.
 */
package com.welnerex.core.network

import java.util.ArrayList

data class ResponseListWrapper<T>(
    val data: ArrayList<T>? = null,
    val message: String? = null,
)
