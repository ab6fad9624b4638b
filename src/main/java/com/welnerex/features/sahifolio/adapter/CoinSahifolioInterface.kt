/*
 * Declares four callbacks, each handed a Coin, for invest, redeem and two onboarding actions.
 */
package com.welnerex.features.sahifolio.adapter

import com.welnerex.features.sahifolio.model.Coin

interface CoinSahifolioInterface {
    fun coinInvest(coin: Coin)
    fun coinOnboarding(coin: Coin)

    fun coinRedeem(coin: Coin)

    fun sahifolioOnboarding(coin: Coin)
}
