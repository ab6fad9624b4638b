/*
 * Places a market order through the transaction exchange repository and reports the result, a
 * wrapped transaction preview, as a flow of DataState values. The emission order matches the
 * holdings use case: Loading, then Data or an error Response, then Idle.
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

class MarketOrderExchangeUseCase @Inject constructor(
    private val repository: TransactionExchangeRepository
) {
    /**
     * The exchangeCode may be null and is forwarded unchanged, along with the order body.
     */
    fun execute(
        exchangeCode: String?,
        investmentOrderBody: InvestmentOrderBodyRequest,
    ): Flow<DataState<ResponseDataWrapper<PreviewTransactionDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val response = repository.marketOrder(
                exchangeCode = exchangeCode,
                investmentOrderBody = investmentOrderBody,
            )
            emit(DataState.Data(response))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(e.message ?: "")
                )
            )
        } finally {
            // This runs after both success and error, so Idle is the last value a completing
            // collection sees.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }

}
