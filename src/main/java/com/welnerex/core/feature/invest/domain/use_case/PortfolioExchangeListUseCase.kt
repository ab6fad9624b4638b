/*
 * Turns one portfolio request to the repository into a cold Flow of DataState values: a Loading
 * state, then the response as Data or, on an exception, a Response carrying its message, and
 * finally an Idle state. Each new collection sends the request again.
 */
package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.core.feature.invest.remote.TransactionExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PortfolioExchangeListUseCase @Inject constructor(
    private val repository: TransactionExchangeRepository
) {

    fun execute(
        code: String?,
        coinId: String? = null
    ): Flow<DataState<ResponseDataWrapper<PortfolioDto>>> = flow {

        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))

            val response = repository.getPortfolio(code, coinId)
            emit(DataState.Data(data = response))

        } catch (e: Exception) {

            e.printStackTrace()
            // A null exception message becomes an empty string, so the UI component is given text
            // rather than null.
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))

        } finally {
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))

        }
    }
}
