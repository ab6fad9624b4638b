/*
 * Pairs a list of exchange entries with an accompanying message string.
 */
package com.welnerex.features.dashboard.profile.model

data class ExchangeListDTO(
    val data: List<ExchangeDTO>,
    val message: String
)
