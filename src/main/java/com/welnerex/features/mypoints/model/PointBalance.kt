/*
 * Holds three optional balance values and has no behavior of its own.
 */
package com.welnerex.features.mypoints.model

data class PointBalance(
    val walletBalance: Double?,
    val sahifolioBalance: Double?,
    val totalBalance: Double?
)
