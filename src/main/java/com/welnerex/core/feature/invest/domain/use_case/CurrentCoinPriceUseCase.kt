/*
 * Wraps one repository call for a coin's current price in a cold Flow that emits a loading state,
 * then either the data or the error message, then idle. Each collection runs the request again,
 * and nothing is cached or shared between collectors.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.CurrentPriceDto
import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CurrentCoinPriceUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {
    fun execute(code: String?, coin: String?): Flow<DataState<ResponseDataWrapper<CurrentPriceDto>>> =
        flow {
            try {
                emit(DataState.Loading(ProgressBarState.Loading))
                val data = repository.getCurrentPrice(code, coin)
                emit(DataState.Data(data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(DataState.Response(UIComponent.None(e.message.orEmpty())))
            } finally {
                // Runs after both the success and the failure path, so the last value emitted is
                // the idle progress state.
                emit(DataState.Loading(ProgressBarState.Idle))
            }
        }
}
