/*
 * Declares a single no-argument callback that CoinInvestPortfolioAdapter hands to each row holder.
 */
package com.welnerex.features.dashboard.portfolio.ui

interface CoinInvestPortfolioListener {
    public fun investCoinPortfolio();
}
