/*
 * Declares the order and portfolio calls. Market orders and their previews both take an exchange
 * code and an order body, and both return a PreviewTransactionDto.
 */
package com.welnerex.core.feature.invest.remote

import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.network.ResponseDataWrapper

interface ExchangeTransactionDataSource {

    suspend fun marketOrder(exchangeCode: String?, investmentOrderBody: InvestmentOrderBodyRequest): ResponseDataWrapper<PreviewTransactionDto>

    suspend fun previewTransaction(exchangeCode: String?, investmentOrderBody: InvestmentOrderBodyRequest): ResponseDataWrapper<PreviewTransactionDto>

    /**
     * Unlike the other two calls, this one may return a null result.
     */
    suspend fun getPortfolio(code: String?, coinId: String? = null): ResponseDataWrapper<PortfolioDto>?
}
