package com.welnerex.features.dashboard.feed.models

/**
 * Every field is nullable, including priceChangePercentage.
 */
data class TickerCoinDto(
    val coinId: String?,
    val name: String?,
    val symbol: String?,
    val imageUrl: String?,
    val priceChangePercentage: Double?,
)
