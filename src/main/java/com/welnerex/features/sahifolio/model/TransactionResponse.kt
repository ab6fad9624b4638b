/*
 * Carries the outcome of a sahi-folio buy or sell call, with BigDecimal amounts and mostly
 * nullable text fields.
 */
package com.welnerex.features.sahifolio.model

import java.math.BigDecimal

data class TransactionResponse(
    val transactionId: String?,
    val coinId: String?,
    var coinName: String?,
    val points: BigDecimal,
    val pointsRedeemed: BigDecimal,
    val price: BigDecimal,
    val type: String?,
    val time: String?,
    val spTransactionId: String?,
    val showStoryWidget: Boolean?,
)
