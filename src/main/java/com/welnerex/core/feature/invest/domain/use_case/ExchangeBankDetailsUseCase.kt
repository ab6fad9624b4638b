/*
 * Fetches bank details for an exchange code through the repository and exposes the call as a cold
 * Flow: loading, then the data or an error message, then idle.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.ExchangeBankDetailsDto
import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExchangeBankDetailsUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {
    fun execute(exchangeCode: String): Flow<DataState<ResponseDataWrapper<ExchangeBankDetailsDto>>> =
        flow {
            try {
                emit(DataState.Loading(ProgressBarState.Loading))
                val data = repository.exchangeBankDetails(exchangeCode)
                emit(DataState.Data(data))
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes an empty string, so the error component may
                // carry no text, and the failure goes out as a Response rather than as Data.
                emit(DataState.Response(UIComponent.None(e.message.orEmpty())))
            } finally {
                emit(DataState.Loading(ProgressBarState.Idle))
            }
        }
}
