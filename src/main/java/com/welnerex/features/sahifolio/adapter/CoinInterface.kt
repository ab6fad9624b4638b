package com.welnerex.features.sahifolio.adapter

import com.welnerex.database.entity.CoinDTO

/**
 * selectCoin takes a nullable CoinDTO, so implementers must handle a missing coin.
 */
interface CoinInterface {
    fun selectCoin(coin: CoinDTO?)
}
