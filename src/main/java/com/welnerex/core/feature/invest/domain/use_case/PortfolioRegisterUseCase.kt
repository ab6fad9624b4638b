/*
 * Runs the portfolio registration call as a cold Flow of DataState values, with the same sequence
 * as the portfolio list use case: Loading, then the result or an error Response, then Idle.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PortfolioRegisterUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {

    fun execute(): Flow<DataState<ResponseDataWrapper<String>>> = flow {

        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))

            val response = repository.registerPortfolio()
            emit(DataState.Data(data = response))

        } catch (e: Exception) {

            e.printStackTrace()
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))

        } finally {
            // This is emitted from finally, so the progress indicator returns to Idle after both
            // the success path and the failure path.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))

        }
    }
}
