package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for getting the authorization url to redirect the user to trade coins on an exchange.
 */

class AuthUrlForExchangeUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {
    /**
     * @param exchangeCode code of the exchange to get the authorization url for
     */
    fun execute(exchangeCode: String): Flow<DataState<ResponseDataWrapper<String>>> = flow {
        try {
            // Loading is emitted first, so collectors show progress before the request starts.
            emit(DataState.Loading(ProgressBarState.Loading))
            val response = repository.authUrlForExchange(exchangeCode)
            emit(DataState.Data(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures are emitted as a value, not rethrown; a null message becomes an empty
            // string.
            emit(DataState.Response(UIComponent.None(e.message ?: "")))
        } finally {
            // Runs after success and failure alike, so Idle is the last emission.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
