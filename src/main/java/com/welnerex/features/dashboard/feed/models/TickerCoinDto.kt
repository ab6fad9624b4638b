/*
 * Serializable coin ticker entry holding identity and display fields and an optional price change
 * percentage.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class TickerCoinDto(
    val coinId: String?,
    val name: String?,
    val symbol: String?,
    val imageUrl: String?,
    val priceChangePercentage: Double?,
)
