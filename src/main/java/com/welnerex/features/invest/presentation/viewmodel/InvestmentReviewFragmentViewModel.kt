/*
 * Runs the order-review use case for an exchange code and request body, and publishes the result
 * to the UI as a LiveData progress flag and a StateFlow holding the previewed transaction. Each
 * call collects the use case's DataState flow in viewModelScope, so collection stops when the
 * ViewModel is cleared.
 */
package com.welnerex.features.invest.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.feature.invest.domain.use_case.ReviewInvestmentBeforeOrderUseCase
import com.welnerex.core.feature.invest.remote.PreviewTransactionDto
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InvestmentReviewFragmentViewModel @Inject constructor(
    private val reviewInvestmentBeforeOrderUseCase: ReviewInvestmentBeforeOrderUseCase
): ViewModel()
{
    private val _progressBarStateFlow = MutableLiveData<Boolean>()
    val progressBarStateFlow: LiveData<Boolean> = _progressBarStateFlow
    /**
     * Stays null until the first Data emission arrives, so observers should read null as no
     * preview yet.
     */
    val orderDetailStateFlow = MutableStateFlow<PreviewTransactionDto?>(null)

    fun getInvestmentOrderReviewDetails(exchangeCode: String, investmentOrderBodyRequest: InvestmentOrderBodyRequest) {
        viewModelScope.launch {
            reviewInvestmentBeforeOrderUseCase.execute(exchangeCode,investmentOrderBodyRequest)
                .collect {dataState ->
                    when (dataState) {
                        is DataState.Loading -> {
                            // Set to true only when the progress state is Loading, so a Loading
                            // emission with any other progress state hides the bar.
                            _progressBarStateFlow.value = dataState.progressBarState == ProgressBarState.Loading
                        }
                        is DataState.Response -> {
                        }
                        is DataState.Data -> {
                            // Unwraps the wrapper's payload; a null wrapper stores null and clears
                            // any earlier preview.
                            orderDetailStateFlow.value = dataState.data?.data
                        }
                    }
                }
        }
    }
}
