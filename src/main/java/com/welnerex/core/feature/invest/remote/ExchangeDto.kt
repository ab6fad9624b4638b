/*
 * Holds one exchange's data as returned by the API; every field is nullable except syncable, which
 * the constructor defaults to false.
 */
package com.welnerex.core.feature.invest.remote

import java.math.BigDecimal

data class ExchangeDto(
    val name: String?,
    val imgUrl: String?,
    val code: String?,
    val connected: Boolean?,
    val balance: BigDecimal?,
    val minInvestment: BigDecimal?,
    val connectable: Boolean?,
    val redirectUrl: String?,
    val summary: SummaryDto?,
    val coins: List<CoinExchangeDto>?,
    val lastSync: String?,
    val syncable: Boolean = false,
    val pendingOrder: PendingOrderDto?,
)
