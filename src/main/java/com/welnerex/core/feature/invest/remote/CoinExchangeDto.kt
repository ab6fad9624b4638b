/*
 * Carries one coin's market and holding figures for an exchange, such as amounts, prices and
 * quantity; every field is nullable, so callers must handle absent values.
 */
package com.welnerex.core.feature.invest.remote

import java.math.BigDecimal
import java.util.Date

data class CoinExchangeDto(
    val coinId: String?,
    val name: String?,
    val symbol: String?,
    val imageUrl: String?,
    val investedAmount: BigDecimal?,
    val currentAmount: BigDecimal?,
    val gainPercentage: Double?,
    val qty: BigDecimal?,
    val holdingPercentage: BigDecimal?,
    val avgBuyPrice: BigDecimal?,
    val currentCoinPrice: BigDecimal?,
    val lastInvested: Date?
)
