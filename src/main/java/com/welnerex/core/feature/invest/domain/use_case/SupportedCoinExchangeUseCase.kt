/*
 * Gets the exchanges the repository lists for a coin name as a flow of states: loading, then the
 * list or an error message, then idle.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SupportedCoinExchangeUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {

    /**
     * The repository is queried on each collection of the flow, not when execute is called.
     */
    fun execute(coinName: String): Flow<DataState<ResponseListWrapper<ExchangeDto>>> = flow {

        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val result = repository.supportedCoinExchanges(coinName)
            emit(DataState.Data(result))

        }

        catch (e: Exception) {
            e.printStackTrace()
            // A failure is turned into a message state instead of being thrown to the collector.
            emit(DataState.Response(UIComponent.None(e.message ?: "")))

        }

        finally {
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }

}
