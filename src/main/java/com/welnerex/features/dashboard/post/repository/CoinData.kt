package com.welnerex.features.dashboard.post.repository

/**
 * The coin list JSON last fetched by CoinRepository.getCoins, read back by
 * PostRepository.getCoinsData.
 */
@Volatile
private var coinData = "{\"data\":[]}"

fun getCoinData(): String = coinData

fun setCoinData(data: String) {
    coinData = data
}
