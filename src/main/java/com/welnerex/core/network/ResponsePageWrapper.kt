package com.welnerex.core.network

/**
 * Paged response: one page of results, a server message, or both.
 */
data class ResponsePageWrapper<T>(
    val data: PageWrapper<T>? = null,
    val message: String? = null
)
