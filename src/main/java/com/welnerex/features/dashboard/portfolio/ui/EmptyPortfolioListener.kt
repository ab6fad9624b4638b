/*
 * Receives the portfolio state of an empty-exchange row whose button was tapped.
 */
package com.welnerex.features.dashboard.portfolio.ui

import com.welnerex.core.feature.invest.domain.model.PortfolioState

interface EmptyPortfolioListener {
    fun emptyExchangeClick(type: PortfolioState)
}
