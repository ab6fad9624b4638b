/*
 * Holds an order's coin id, amount as a Float and side as a plain string.
 */
package com.welnerex.core.feature.invest.domain.model

data class InvestmentOrderBodyRequest(
    val coinId: String,
    val amount: Float,
    val side: String
)
