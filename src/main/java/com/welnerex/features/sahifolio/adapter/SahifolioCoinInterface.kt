/*
 * Callback through which coin rows report the Coin that was tapped.
 */
package com.welnerex.features.sahifolio.adapter

import com.welnerex.features.sahifolio.model.Coin

interface SahifolioCoinInterface {

    fun coinClick(coin: Coin)
}
