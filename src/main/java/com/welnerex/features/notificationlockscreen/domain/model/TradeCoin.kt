/*
 * Holds a coin's ID, image URL, name and symbol, all non-null.
 */
package com.welnerex.features.notificationlockscreen.domain.model

data class TradeCoin(
    val coinId: String,
    val imageUrl: String,
    val name: String,
    val symbol: String
)
