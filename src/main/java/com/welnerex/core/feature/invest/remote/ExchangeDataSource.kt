/*
 * Declares the suspending remote calls for exchange coins, prices, bank details, authorization and
 * portfolio data; single results come in ResponseDataWrapper and lists in ResponseListWrapper.
 */
package com.welnerex.core.feature.invest.remote

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper

interface ExchangeDataSource {

    suspend fun buyableCoins(exchangeCode: String?): ResponseListWrapper<CoinExchangeDto>

    suspend fun supportedCoinExchanges(coinName: String): ResponseListWrapper<ExchangeDto>

    suspend fun getCurrentPrice(code: String?, coin: String?): ResponseDataWrapper<CurrentPriceDto>

    /**
     * Takes an exchange code plus a nullable code and returns a string result.
     */
    suspend fun registerAuthCode(
        exchangeCode: String,
        code: String?
    ): ResponseDataWrapper<String>

    suspend fun exchangeBankDetails(exchangeCode: String): ResponseDataWrapper<ExchangeBankDetailsDto>

    suspend fun authUrlForExchange(exchangeCode: String): ResponseDataWrapper<String>

    suspend fun registerPortfolio(): ResponseDataWrapper<String>

    /**
     * Unlike registerPortfolio, returns portfolio data rather than a string.
     */
    suspend fun refreshPortfolio(): ResponseDataWrapper<PortfolioDto>

    suspend fun getPortfolioCoinHolding(coinId: String): ResponseDataWrapper<CoinPortfolioHoldingsDto>
}
