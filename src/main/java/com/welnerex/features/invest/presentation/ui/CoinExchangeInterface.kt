/*
 * Callback contract for handing a chosen CoinExchangeDto to its implementer.
 */
package com.welnerex.features.invest.presentation.ui

import com.welnerex.core.feature.invest.remote.CoinExchangeDto

interface CoinExchangeInterface {
    fun selectCoin(coinExchangeDto: CoinExchangeDto)
}
