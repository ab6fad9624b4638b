/*
 * Implements ExchangeDataSource by forwarding each call to the injected InvestApiInterface. Every
 * method switches to Dispatchers.IO, calls the matching service method with its arguments
 * unchanged, and returns the service's ResponseListWrapper or ResponseDataWrapper as is. The class
 * keeps no state beyond the service, so its methods need no particular call order.
 */
package com.welnerex.features.invest.framework

import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.core.feature.invest.remote.CoinPortfolioHoldingsDto
import com.welnerex.core.feature.invest.remote.CurrentPriceDto
import com.welnerex.core.feature.invest.remote.ExchangeBankDetailsDto
import com.welnerex.core.feature.invest.remote.ExchangeDataSource
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.core.feature.invest.remote.InvestApiInterface
import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExchangeDataSourceImplementation @Inject constructor(private val retrofitService: InvestApiInterface) :
    ExchangeDataSource {

    /**
     * Any exception from the service call is rethrown to the caller by withContext; none of these
     * methods catch it or turn it into a wrapper.
     */
    override suspend fun buyableCoins(exchangeCode: String?): ResponseListWrapper<CoinExchangeDto> =
        withContext(Dispatchers.IO) {
            retrofitService.buyableCoins(exchangeCode)
        }

    override suspend fun supportedCoinExchanges(coinName: String): ResponseListWrapper<ExchangeDto> =
        withContext(Dispatchers.IO) {
            retrofitService.supportedCoinExchanges(coinName)
        }

    override suspend fun authUrlForExchange(exchangeCode: String): ResponseDataWrapper<String> =
        withContext(Dispatchers.IO) {
            retrofitService.authUrlForExchange(exchangeCode)
        }

    /**
     * A null code is passed to the service as null, and neither argument is checked here.
     */
    override suspend fun registerAuthCode(
        exchangeCode: String,
        code: String?
    ): ResponseDataWrapper<String> =
        withContext(Dispatchers.IO) {
            retrofitService.registerAuthCode(exchangeCode, code)
        }

    /**
     * Both arguments are String? and go to the service in the same order, so swapping them would
     * still compile.
     */
    override suspend fun getCurrentPrice(
        code: String?,
        coin: String?
    ): ResponseDataWrapper<CurrentPriceDto> =
        withContext(Dispatchers.IO) {
            retrofitService.getCurrentPrice(code, coin)
        }

    override suspend fun registerPortfolio(): ResponseDataWrapper<String> =
        withContext(Dispatchers.IO) {
            retrofitService.registerPortfolio()
        }

    override suspend fun exchangeBankDetails(exchangeCode: String): ResponseDataWrapper<ExchangeBankDetailsDto> =
        withContext(Dispatchers.IO) {
            retrofitService.exchangeBankDetails(exchangeCode)
        }

    override suspend fun getPortfolioCoinHolding(coinId: String): ResponseDataWrapper<CoinPortfolioHoldingsDto> =
        withContext(Dispatchers.IO) {
            retrofitService.getPortfolioCoinHolding(coinId)
        }

    /**
     * The PortfolioDto wrapper is returned unchanged, with no caching or retry at this layer.
     */
    override suspend fun refreshPortfolio(): ResponseDataWrapper<PortfolioDto> =
        withContext(Dispatchers.IO) {
            retrofitService.refreshPortfolio()
        }
}
