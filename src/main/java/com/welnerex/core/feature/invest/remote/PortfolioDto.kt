/*
 * Pairs a portfolio status with its list of exchanges, both nullable.
 */
package com.welnerex.core.feature.invest.remote

import com.welnerex.core.feature.invest.domain.model.PortfolioState

data class PortfolioDto(
    val status: PortfolioState?,
    val exchanges: List<ExchangeDto>?,
)
