/*
 * Wraps a list of CoinDetail entries under a single data field.
 */
package com.welnerex.features.dashboard.post.models

data class CoinsList(
    val data: List<CoinDetail>
)
