package com.welnerex.features.sahifolio.adapter

import com.welnerex.database.entity.CoinDTO

/**
 * Receives the coin picked from a list.
 */
interface CoinInterface {
    fun selectCoin(coin: CoinDTO)
}
