/*
 * Runs one portfolio refresh through the exchange repository and reports it as a cold flow of
 * DataState values. The flow emits a loading marker first, then either the wrapped portfolio or a
 * message response built from the caught exception, and it ends with an idle marker.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefreshPortfolioUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {

    fun execute(): Flow<DataState<ResponseDataWrapper<PortfolioDto>>> =
        flow {
            try {
                emit(DataState.Loading(ProgressBarState.Loading))
                val data = repository.refreshPortfolio()
                emit(DataState.Data(data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
            } finally {
                // This sits in finally, so it follows both the success and the failure branch,
                // letting collectors clear their progress indicator either way.
                emit(DataState.Loading(ProgressBarState.Idle))
            }
        }
}
