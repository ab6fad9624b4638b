package com.welnerex.features.dashboard.post.models

/**
 * The created or edited tip card as the server returns it.
 */
data class TipCardResponse(
    val id: String? = null,
    val type: String? = null,
    val name: String? = null
)
