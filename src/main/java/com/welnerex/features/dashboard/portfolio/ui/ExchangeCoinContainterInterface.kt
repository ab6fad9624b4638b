/*
 * Receives a tapped coin together with the code of the exchange row it belongs to.
 */
package com.welnerex.features.dashboard.portfolio.ui

import com.welnerex.core.feature.invest.remote.CoinExchangeDto

interface ExchangeCoinContainterInterface {
    fun exchangeCoinContainerClick(coin: CoinExchangeDto, exchangeCode: String)
}
