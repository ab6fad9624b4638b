/*
 * Callback contract for reporting a selected CoinExchangeDto to its implementer.
 */
package com.welnerex.features.invest.presentation.ui

import com.welnerex.core.feature.invest.remote.CoinExchangeDto

interface ExchangeSelectedInterface {
    fun exchangeCoinSelected(coinExchangeDto: CoinExchangeDto)
}
