/*
 * Carries the held quantity of one coin, possibly null.
 */
package com.welnerex.core.feature.invest.remote

import java.math.BigDecimal

data class CoinPortfolioHoldingsDto(
    val qty: BigDecimal?
)
