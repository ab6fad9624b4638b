/*
 * Turns portfolio holdings into the buy button state of the given CoinFragment.
 */
package com.welnerex.features.coin.fragment

import com.welnerex.core.feature.invest.remote.CoinPortfolioHoldingsDto
import java.math.BigDecimal

internal class CoinFragmentObserverBuyButtonUpdater(
    private val fragment: CoinFragment
) {

    suspend operator fun invoke(dto: CoinPortfolioHoldingsDto?) {
        val qty = dto?.qty ?: BigDecimal(0) // Default to 0

        // Only a strictly positive quantity counts as held, so a null dto, which falls back to
        // zero, gives false.
        val isInPortfolio = qty > BigDecimal.ZERO
        fragment.setBuyButton(isInPortfolio)
    }
}
