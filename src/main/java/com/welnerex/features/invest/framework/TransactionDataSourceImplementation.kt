/*
 * Implements the exchange transaction data source by forwarding each request unchanged to the
 * injected API interface on the IO dispatcher and returning its wrapped response as-is.
 */
package com.welnerex.features.invest.framework

import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.feature.invest.remote.ExchangeTransactionDataSource
import com.welnerex.core.feature.invest.remote.InvestApiInterface
import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.core.feature.invest.remote.PreviewTransactionDto
import com.welnerex.core.network.ResponseDataWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionDataSourceImplementation @Inject constructor(
    private val retrofitService: InvestApiInterface
) : ExchangeTransactionDataSource {

    override suspend fun previewTransaction(
        exchangeCode: String?,
        investmentOrderBody: InvestmentOrderBodyRequest
    ): ResponseDataWrapper<PreviewTransactionDto> {
        // withContext suspends the caller while the API call runs on the IO pool, so callers on
        // the main dispatcher are not blocked; exceptions from the call reach the caller.
        return withContext(Dispatchers.IO) {
            retrofitService.previewTransaction(exchangeCode, investmentOrderBody)
        }
    }

    /**
     * Same arguments and response type as previewTransaction; only the API method called differs.
     */
    override suspend fun marketOrder(
        exchangeCode: String?,
        investmentOrderBody: InvestmentOrderBodyRequest
    ): ResponseDataWrapper<PreviewTransactionDto> {
        return withContext(Dispatchers.IO) {
            retrofitService.marketOrder(exchangeCode, investmentOrderBody)
        }
    }

    /**
     * Either key may be null; it is passed through unchecked.
     */
    override suspend fun getPortfolio(
        code: String?,
        coinId: String?
    ): ResponseDataWrapper<PortfolioDto> {
        return withContext(Dispatchers.IO) {
            retrofitService.getPortfolio(code, coinId)
        }
    }
}
