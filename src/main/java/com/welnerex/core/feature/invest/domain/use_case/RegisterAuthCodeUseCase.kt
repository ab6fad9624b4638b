/*
 * Registers an authorization code for the given exchange code through the repository and reports
 * the call as a cold flow. The flow emits a loading marker, then either the wrapped string result
 * or a message response built from the caught exception, and finally an idle marker.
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

class RegisterAuthCodeUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {

    fun execute(exchangeCode: String, code: String?): Flow<DataState<ResponseDataWrapper<String>>> =
        flow {
            try {
                emit(DataState.Loading(ProgressBarState.Loading))
                val data = repository.registerAuthCode(exchangeCode, code)
                emit(DataState.Data(data))
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes an empty string, so the response always carries
                // non-null text.
                emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
            } finally {
                emit(DataState.Loading(ProgressBarState.Idle))
            }
        }
}
