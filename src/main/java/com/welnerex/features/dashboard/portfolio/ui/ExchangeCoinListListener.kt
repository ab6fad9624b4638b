/*
 * Callback through which a tapped coin row passes its CoinExchangeDto and exchange code.
 */
package com.welnerex.features.dashboard.portfolio.ui

import com.welnerex.core.feature.invest.remote.CoinExchangeDto

interface ExchangeCoinListListener {
    fun exchangeCoinItemClick(item: CoinExchangeDto, code: String)
}
