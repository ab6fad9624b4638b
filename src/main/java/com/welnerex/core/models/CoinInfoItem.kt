package com.welnerex.core.models

import java.math.BigDecimal

/**
 * A coin as a search result: its id, name (firstName) and symbol (userName).
 */
data class CoinInfoItem(
    val coinId: String? = null,
    val firstName: String? = null,
    val userName: String? = null,
    val imageUrl: String? = null,
    val currentPrice: BigDecimal? = null,
    val priceChangePercentage24H: Double? = null
)
