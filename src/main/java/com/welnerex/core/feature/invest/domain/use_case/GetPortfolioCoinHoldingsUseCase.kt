/*
 * Fetches the portfolio holdings of one coin through the exchange repository and reports the call
 * as a flow of DataState values. A collector sees Loading, then either the Data result or an error
 * Response carrying the exception message, and finally Idle.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.CoinPortfolioHoldingsDto
import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPortfolioCoinHoldingsUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {
    /**
     * The flow is cold, so the repository call runs only when the flow is collected, once per
     * collection.
     */
    fun execute(
        coinId: String,
    ): Flow<DataState<ResponseDataWrapper<CoinPortfolioHoldingsDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val response = repository.getPortfolioCoinHolding(
                coinId = coinId
            )
            emit(DataState.Data(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string for the UI component.
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(e.message ?: "")
                )
            )
        } finally {
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
