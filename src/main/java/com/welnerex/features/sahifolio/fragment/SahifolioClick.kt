/*
 * Callback contract for redeem and invest taps, each given the tapped Coin.
 */
package com.welnerex.features.sahifolio.fragment

import com.welnerex.features.sahifolio.model.Coin

interface SahifolioClick
{
    fun redeemClick(coin: Coin)
    fun investClick(coin: Coin)
}
