/*
 * Forwards each investment call unchanged to ExchangeTransactionDataSource and returns its wrapped
 * result, holding no state and doing no mapping. Preview and market order take the same exchange
 * code and order body and return the same DTO type.
 */
package com.welnerex.core.feature.invest.remote

import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.network.ResponseDataWrapper

import javax.inject.Inject

class TransactionExchangeRepository @Inject constructor(
    private val transactionDataSource: ExchangeTransactionDataSource
) {
    suspend fun previewTransaction(exchangeCode: String?, investmentOrderBody: InvestmentOrderBodyRequest): ResponseDataWrapper<PreviewTransactionDto> {
        return transactionDataSource.previewTransaction(exchangeCode, investmentOrderBody)
    }

    suspend fun marketOrder(exchangeCode: String?, investmentOrderBody: InvestmentOrderBodyRequest): ResponseDataWrapper<PreviewTransactionDto> {
        return transactionDataSource.marketOrder(exchangeCode, investmentOrderBody)
    }

    /**
     * Only this call's wrapper may be null, and coinId is optional with a default of null.
     */
    suspend fun getPortfolio(code: String?, coinId: String? = null): ResponseDataWrapper<PortfolioDto>? {
        return transactionDataSource.getPortfolio(code, coinId)
    }
}
