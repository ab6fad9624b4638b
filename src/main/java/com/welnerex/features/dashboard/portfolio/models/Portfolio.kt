package com.welnerex.features.dashboard.portfolio.models

/**
 * Portfolio response: one group of coins per currency.
 */
data class Portfolio(
    val data: List<PortfolioCurrency>
)

data class PortfolioCurrency(
    val currency: String?,
    val coins: List<Coin>
)
