package com.welnerex.features.dashboard.portfolio.models

/**
 * A coin of a portfolio group; currency is copied from its group after loading.
 */
data class Coin(
    var currency: String? = null
)
