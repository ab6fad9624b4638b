/*
 * Immutable value holder for one trade signal, with prices and amounts as BigDecimal, signal text,
 * side and expiry date, and nested coin and trader data; every field may be null.
 */
package com.welnerex.features.notificationlockscreen.domain.model

import java.math.BigDecimal
import java.util.Date

data class ActiveTradeModel(
    val coinCurrentPrice: BigDecimal?,
    val estReturn: BigDecimal?,
    val investedAmount: BigDecimal?,
    val signalTitle: String?,
    val signalMessage: String?,
    val signalId: Int?,
    val side: String?,
    val signalValidTill: Date?,
    val tradeCoin: TradeCoin?,
    val traderProfile: TraderProfile?
)
