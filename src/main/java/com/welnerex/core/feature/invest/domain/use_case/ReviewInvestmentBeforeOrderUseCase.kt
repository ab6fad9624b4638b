/*
 * Wraps one repository preview call in a flow of states: it reports loading, then either the
 * preview result or the exception's message, and ends by reporting idle.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.feature.invest.remote.PreviewTransactionDto
import com.welnerex.core.feature.invest.remote.TransactionExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case to preview/review an investment transaction before placing the order.
 */
class ReviewInvestmentBeforeOrderUseCase @Inject constructor(
    private val repository: TransactionExchangeRepository,
) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the repository call;
     * exchangeCode is passed on unchanged, including null.
     */
    fun execute(
        exchangeCode: String?,
        investmentOrderBody: InvestmentOrderBodyRequest,
    ): Flow<DataState<ResponseDataWrapper<PreviewTransactionDto>>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val result = repository.previewTransaction(exchangeCode, investmentOrderBody)
            emit(DataState.Data(result))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.Response(UIComponent.None(e.message ?: "")))
        } finally {
            // This runs after both success and failure, so a collector can stop its progress
            // indicator without checking which branch ran.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
