/*
 * Forwards each exchange and portfolio call unchanged to the injected ExchangeDataSource. It adds
 * no caching, mapping or error handling, so callers get the data source's wrapped responses
 * exactly as returned.
 */
package com.welnerex.core.feature.invest.remote

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import javax.inject.Inject

class ExchangeRepository @Inject constructor(
    private val exchangeDataSource: ExchangeDataSource,
) {
    /**
     * Passes exchangeCode through even when null, which the data source's nullable parameter
     * accepts.
     */
    suspend fun buyableCoins(exchangeCode: String?) = exchangeDataSource.buyableCoins(exchangeCode)

    suspend fun supportedCoinExchanges(coinName: String) = exchangeDataSource.supportedCoinExchanges(coinName)
    suspend fun authUrlForExchange(exchangeCode: String) = exchangeDataSource.authUrlForExchange(exchangeCode)
    suspend fun registerAuthCode(exchangeCode: String, code: String?) = exchangeDataSource.registerAuthCode(exchangeCode, code)

    /**
     * Named arguments keep code and coin in their places, because both are nullable strings and
     * swapping them would still compile.
     */
    suspend fun getCurrentPrice(code: String?, coin: String?):
            ResponseDataWrapper<CurrentPriceDto> =
        exchangeDataSource.getCurrentPrice(
            code = code,
            coin = coin
        )

    suspend fun registerPortfolio():ResponseDataWrapper<String> = exchangeDataSource.registerPortfolio()
    suspend fun exchangeBankDetails(exchangeCode: String): ResponseDataWrapper<ExchangeBankDetailsDto> = exchangeDataSource.exchangeBankDetails(
        exchangeCode = exchangeCode,
    )

    suspend fun getPortfolioCoinHolding(
        coinId: String
    ): ResponseDataWrapper<CoinPortfolioHoldingsDto> {
        return exchangeDataSource.getPortfolioCoinHolding(coinId)
    }

    /**
     * The return type is inferred from the data source rather than declared here.
     */
    suspend fun refreshPortfolio() = exchangeDataSource.refreshPortfolio()

}
