/*
 * Investment totals and gain, all nullable, so callers must handle missing values.
 */
package com.welnerex.core.feature.invest.remote

import java.math.BigDecimal

data class SummaryDto(
    val investedAmount: BigDecimal?,
    val currentAmount: BigDecimal?,
    val gainPercentage: Double?,
    val gain: BigDecimal?
)
