/*
 * Backs the screen for exiting an investment. It checks a typed exit amount against fixed bounds
 * and offers preset amounts in exitPriceList. It also loads portfolio data for an optional
 * exchange code and coin id. The portfolio and the loading flag are exposed as StateFlows, and the
 * portfolio flow starts in ViewState.Loading.
 */
package com.welnerex.features.invest.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnerex.core.ViewState
import com.welnerex.core.feature.invest.domain.use_case.PortfolioExchangeListUseCase
import com.welnerex.core.feature.invest.domain.use_case.ReviewInvestmentBeforeOrderUseCase
import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InvestmentExitViewModel @Inject constructor(
    private val reviewInvestmentBeforeOrderUseCase: ReviewInvestmentBeforeOrderUseCase,
    private val portfolioExchangeListUseCase: PortfolioExchangeListUseCase
) : ViewModel() {

    /**
     * Only this class can write it, and no method here does, so it stays 0.
     */
    var exitMinPrice = 0
        private set
    val exitPriceList = arrayListOf(10.0, 25.0, 50.0, 100.0)
    val exitMaxPrice = 100000
    /**
     * Set by callers and not read within this class.
     */
    var currentAmount: BigDecimal? = null

    /**
     * Changes only to ContentLoaded on a non-null Data result; no state here ever moves it to an
     * error.
     */
    private val _portfolioStateFlow =
        MutableStateFlow<ViewState<PortfolioDto?>>(ViewState.Loading)
    val portfolioStateFlow: StateFlow<ViewState<PortfolioDto?>> = _portfolioStateFlow

    private val _progressBarStateFlow =
        MutableStateFlow(false)
    val progressBarStateFlow: StateFlow<Boolean> = _progressBarStateFlow


    /**
     * Both bounds are compared as doubles. "0" gives false because the lower bound is exclusive,
     * "100000" gives true, and "100000.5" gives false. "" or "abc" throw NumberFormatException and
     * give false.
     */
    fun isValidAmt(inputText: String): Boolean {
        return try {
            inputText.toDouble() > exitMinPrice && exitMaxPrice >= inputText.toDouble()
        } catch (e: NumberFormatException) {
            false
        }

    }

    /**
     * The null defaults are passed to the use case unchanged, and each call starts a new
     * collection.
     */
    fun getPortfolio(code: String? = null, coinId: String? = null) {
        viewModelScope.launch {
            portfolioExchangeListUseCase.execute(code, coinId).collect {
                when (it) {
                    is DataState.Loading -> _progressBarStateFlow.value =
                        it.progressBarState == ProgressBarState.Loading
                    is DataState.Data -> {
                        // A Data state with null data is skipped, so the previous portfolio state
                        // is kept.
                        it.data?.let { response ->
                            _portfolioStateFlow.value = ViewState.ContentLoaded(response.data)
                        }
                    }
                    is DataState.Response -> {
                    }
                    else -> Unit
                }
            }
        }
    }
}
