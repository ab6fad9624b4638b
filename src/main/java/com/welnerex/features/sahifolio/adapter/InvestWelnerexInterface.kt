/*
 * Declares the two CoinInfoItem callbacks invoked by InvestWelnerexCoinAdapter's card buttons.
 */
package com.welnerex.features.sahifolio.adapter

import com.welnerex.core.models.CoinInfoItem

interface InvestWelnerexInterface {
    fun addToSahifolio(coin: CoinInfoItem)
    fun viewCoinDetail(coin: CoinInfoItem)
}
