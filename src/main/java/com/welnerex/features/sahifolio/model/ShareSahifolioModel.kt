/*
 * Holds a sahifolio user id and a oneLink value, both nullable.
 */
package com.welnerex.features.sahifolio.model

data class ShareSahifolioModel(
    val sahifolioUserId: String?,
    val oneLink: String?,
)
