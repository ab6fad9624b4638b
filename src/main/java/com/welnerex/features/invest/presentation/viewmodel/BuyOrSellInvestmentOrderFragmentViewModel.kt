/*
 * Submits a buy or sell market order for an exchange code and shows the result.
 * completeInvestmentOrder collects the use case's flow in viewModelScope, so collection stops when
 * the ViewModel is cleared. Loading states drive a Boolean LiveData for the progress bar, Data
 * states publish the returned PreviewTransactionDto, and Response states are ignored.
 */
package com.welnerex.features.invest.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.feature.invest.domain.use_case.MarketOrderExchangeUseCase
import com.welnerex.core.feature.invest.remote.PreviewTransactionDto
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BuyOrSellInvestmentOrderFragmentViewModel @Inject constructor(
    private val buyOrSellInvestmentUseCase: MarketOrderExchangeUseCase
) : ViewModel() {

    private val _progressBarStateFlow = MutableLiveData<Boolean>()
    val progressBarStateFlow: LiveData<Boolean> = _progressBarStateFlow

    private val _orderDetailStateFlow = MutableStateFlow<PreviewTransactionDto?>(null)
    /**
     * Starts at null until an order result arrives; the public property is the same mutable flow
     * as the private backing field.
     */
    val orderDetailStateFlow: MutableStateFlow<PreviewTransactionDto?> = _orderDetailStateFlow

    fun completeInvestmentOrder(
        exchangeCode: String,
        investmentOrderBodyRequest: InvestmentOrderBodyRequest
    ) {
        // Each call starts its own collection, so overlapping calls all write to the same two
        // holders and the latest emission wins.
        viewModelScope.launch {
            buyOrSellInvestmentUseCase.execute(exchangeCode, investmentOrderBodyRequest).collect {
                // Only ProgressBarState.Loading gives true; any other progress state hides the
                // bar.
                when (it) {
                    is DataState.Loading -> _progressBarStateFlow.value =
                        it.progressBarState == ProgressBarState.Loading
                    is DataState.Data -> {
                        // A null payload stores null, and a value equal to the current one is not
                        // emitted again.
                        _orderDetailStateFlow.value = it.data?.data
                    }
                    is DataState.Response -> {
                    }
                    else -> Unit
                }
            }
        }
    }
}
