package com.welnerex.core.feature.invest.domain.use_case

import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.core.feature.invest.remote.ExchangeRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for getting the list of coins the user can buy and sell on a coin exchange.
 */

class BuyableExchangeCoinsUseCase @Inject constructor(
    private val repository: ExchangeRepository
) {
    /**
     * All parameters are optional.
     * @param exchangeCode code of the exchange, or null if not given
     */
    fun execute(exchangeCode: String? = null)
        : Flow<DataState<ResponseListWrapper<CoinExchangeDto>>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            // A null exchangeCode is passed to the repository unchanged.
            val response = repository.buyableCoins(exchangeCode)
            emit(DataState.Data(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions end as a Response value instead of propagating; a missing message becomes
            // an empty string.
            emit(
                DataState.Response(UIComponent.None(e.message ?: ""))
            )
        } finally {
            // Idle is emitted whether the call succeeded or failed, so progress always stops.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
