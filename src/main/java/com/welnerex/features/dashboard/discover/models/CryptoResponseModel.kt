/*
 * Holds coin and user fields that all default to null, so callers can set only the values they
 * know; firstName alone can be reassigned.
 */
package com.welnerex.features.dashboard.discover.models

import java.math.BigDecimal

data class CryptoResponseModel(
    val coinId: String? = null,
    val userName: String? = null,
    var firstName: String? = null,
    val imageUrl: String? = null,
    val marketCap: BigDecimal? = null,
    val currentPrice: BigDecimal? = null,
    val priceChangePercentage7D: Double? = null,
    val priceChangePercentage24H: Double? = null
)
