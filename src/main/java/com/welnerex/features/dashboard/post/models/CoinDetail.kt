/*
 * Holds a coin's id, image URL, name and symbol; all nullable.
 */
package com.welnerex.features.dashboard.post.models

data class CoinDetail(
    val coinId: String?,
    val imageUrl: String?,
    val name: String?,
    val symbol: String?
)
