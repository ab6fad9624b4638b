/*
 * Drives an investment screen: each fetch method starts a coroutine in viewModelScope, collects
 * one use case's DataState flow, turns Loading emissions into a progress-bar flag and turns Data
 * emissions into a per-feature state flow that the UI observes. The fetch methods share one
 * progress flag, so whichever emission arrives last decides whether the spinner shows. The two
 * portfolio loaders cache their last result, and while a cached value exists their Loading
 * emissions keep the spinner hidden. Amount validation against fixed bounds and the chip and
 * toolbar setters only hold UI state and make no calls.
 */
package com.welnerex.features.invest.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.core.feature.invest.domain.use_case.BuyableExchangeCoinsUseCase
import com.welnerex.core.feature.invest.domain.use_case.ExchangeBankDetailsUseCase
import com.welnerex.core.feature.invest.domain.use_case.GetPortfolioCoinHoldingsUseCase
import com.welnerex.core.feature.invest.domain.use_case.PortfolioExchangeListUseCase
import com.welnerex.core.feature.invest.domain.use_case.PortfolioRegisterUseCase
import com.welnerex.core.feature.invest.domain.use_case.RefreshPortfolioUseCase
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.core.feature.invest.remote.CoinPortfolioHoldingsDto
import com.welnerex.core.feature.invest.remote.ExchangeBankDetailsDto
import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each of the six injected use cases backs exactly one public method of the same purpose, and
 * every call starts a new independent collection.
 */
class InvestmentViewModel @Inject constructor(
    private val buyableExchangeCoinsUseCase: BuyableExchangeCoinsUseCase,
    private val portfolioExchangeListUseCase: PortfolioExchangeListUseCase,
    private val portfolioRegisterUseCase: PortfolioRegisterUseCase,
    private val exchangeBankDetailsUseCase: ExchangeBankDetailsUseCase,
    private val getPortfolioCoinHoldingsUseCase: GetPortfolioCoinHoldingsUseCase,
    private val refreshPortfolioUseCase: RefreshPortfolioUseCase
) : BaseViewModel() {

    /**
     * Written on every non-null Data wrapper from getPortfolio, even when its payload is null;
     * while non-null, getPortfolio keeps the spinner off during Loading so content already shown
     * is not covered.
     */
    var portfolioCacheData: PortfolioDto? = null
    /**
     * Plays the same role for refreshPortfolio and is tracked separately, so a cached getPortfolio
     * result does not suppress the refresh spinner.
     */
    var refreshPortfolioCacheData: PortfolioDto? = null

    /**
     * Preset amounts; each lies inside the inclusive range investmentMinPrice..investmentMaxPrice
     * that isValidAmt checks.
     */
    val investmentPriceList: ArrayList<Long> = arrayListOf(500, 1000, 2500, 5000)
    /**
     * Inclusive lower bound in isValidAmt: "100" passes and "99.99" fails.
     */
    val investmentMinPrice: Int = 100
    var investmentMinInputPrice: Int = 0
        private set
    /**
     * Inclusive upper bound in isValidAmt: "100000" passes and "100000.01" fails.
     */
    val investmentMaxPrice: Int = 100000

    /**
     * Written by every fetch except registerPortfolio, so overlapping calls overwrite one
     * another's value.
     */
    private val _progressBarStateFlow = MutableStateFlow(false)
    val progressBarStateFlow: StateFlow<Boolean> get() = _progressBarStateFlow

    /**
     * Despite its name this is a LiveData, and the public getter returns the same mutable
     * instance, so observers can also set it.
     */
    private val _chipStateFlow = MutableLiveData<String>()
    val chipStateFlow: MutableLiveData<String> get() = _chipStateFlow

    private val _toolbarTitleStateFlow = MutableStateFlow<String>("")
    val toolbarTitleStateFlow: StateFlow<String> get() = _toolbarTitleStateFlow

    /**
     * Stays Loading until the first Data emission whose wrapper is non-null; the list inside may
     * still be null.
     */
    private val _coinSearchStateFlow: MutableStateFlow<ViewState<List<CoinExchangeDto?>?>> =
        MutableStateFlow(ViewState.Loading)

    val coinSearchStateFlow: StateFlow<ViewState<List<CoinExchangeDto?>?>>
        get() = _coinSearchStateFlow

    /**
     * Starts as Loading and moves to ContentLoaded only in getPortfolio's Data branch.
     */
    private val _portfolioStateFlow: MutableStateFlow<ViewState<PortfolioDto?>> =
        MutableStateFlow(ViewState.Loading)

    val portfolioStateFlow: StateFlow<ViewState<PortfolioDto?>>
        get() = _portfolioStateFlow


    /**
     * Stays null until bank details arrive, and becomes null again if a later wrapper carries no
     * payload.
     */
    private val _exchangeBankDetailsStateFlow =
        MutableStateFlow<ExchangeBankDetailsDto?>(null)

    val exchangeBankDetailsStateFlow: StateFlow<ExchangeBankDetailsDto?>
        get() = _exchangeBankDetailsStateFlow


    /**
     * Same null-until-loaded rule as the bank details flow, filled by getPortfolioCoinHolding.
     */
    private val _coinHoldingDetailsStateFlow =
        MutableStateFlow<CoinPortfolioHoldingsDto?>(null)

    val coinHoldingDetailsStateFlow: StateFlow<CoinPortfolioHoldingsDto?>
        get() = _coinHoldingDetailsStateFlow

    /**
     * Separate from _portfolioStateFlow, so a refresh does not replace what getPortfolio
     * published.
     */
    private val _refreshPortfolioStateFlow: MutableStateFlow<ViewState<PortfolioDto?>> =
        MutableStateFlow(ViewState.Loading)

    val refreshPortfolioStateFlow: StateFlow<ViewState<PortfolioDto?>>
        get() = _refreshPortfolioStateFlow

    /**
     * On Loading the flag becomes true only when progressBarState is Loading, and any other state
     * clears it; a Data emission with a null wrapper leaves the list flow unchanged.
     */
    fun getBuyableCoins() {
        viewModelScope.launch {
            buyableExchangeCoinsUseCase.execute().collect(object :
                FlowCollector<DataState<ResponseListWrapper<CoinExchangeDto>?>> {
                override suspend fun emit(reusableDataState: DataState<ResponseListWrapper<CoinExchangeDto>?>) {
                    when (reusableDataState) {
                        is DataState.Loading -> {
                            _progressBarStateFlow.value =
                                reusableDataState.progressBarState == ProgressBarState.Loading
                        }

                        is DataState.Data -> {
                            reusableDataState.data?.let { data ->
                                _coinSearchStateFlow.value =
                                    ViewState.ContentLoaded(data.data)
                            }
                        }

                        is DataState.Response -> {
                        }

                    }
                }
            })
        }
    }

    /**
     * code is forwarded unchanged to the use case, and null is its default.
     */
    fun getPortfolio(code: String? = null) {
        viewModelScope.launch {
            portfolioExchangeListUseCase.execute(code).collect(object :
                FlowCollector<DataState<ResponseDataWrapper<PortfolioDto?>?>> {
                override suspend fun emit(reusableDataState: DataState<ResponseDataWrapper<PortfolioDto?>?>) {
                    when (reusableDataState) {
                        is DataState.Loading -> {
                            // For example, on the first call the cache is null and the spinner
                            // follows the emission; after content has loaded, every later Loading
                            // forces false.
                            if (portfolioCacheData == null) {
                                _progressBarStateFlow.value =
                                    reusableDataState.progressBarState == ProgressBarState.Loading
                            } else {
                                _progressBarStateFlow.value = false
                            }
                        }

                        is DataState.Data -> {
                            // A null wrapper skips both the cache write and the state update, so
                            // earlier content stays on screen.
                            reusableDataState.data?.let { data ->
                                portfolioCacheData = data.data
                                _portfolioStateFlow.value =
                                    ViewState.ContentLoaded(data.data)
                            }

                        }

                        is DataState.Response -> {
                        }

                    }
                }
            })
        }
    }

    fun registerPortfolio() {
        viewModelScope.launch {
            portfolioRegisterUseCase.execute().collect(object :
                FlowCollector<DataState<ResponseDataWrapper<String?>?>> {
                override suspend fun emit(reusableDataState: DataState<ResponseDataWrapper<String?>?>) {
                    when (reusableDataState) {
                        is DataState.Loading -> {
                        }

                        is DataState.Data -> {
                        }

                        is DataState.Response -> {
                        }

                    }
                }
            })
        }
    }

    /**
     * exchangeCode is passed straight to the use case; the result lands in
     * exchangeBankDetailsStateFlow.
     */
    fun exchangeBankDetails(exchangeCode: String) {
        viewModelScope.launch {
            exchangeBankDetailsUseCase.execute(exchangeCode).collect(
                object :
                    FlowCollector<DataState<ResponseDataWrapper<ExchangeBankDetailsDto?>?>> {
                    override suspend fun emit(reusableDataState: DataState<ResponseDataWrapper<ExchangeBankDetailsDto?>?>) {
                        when (reusableDataState) {
                            is DataState.Loading -> {
                                _progressBarStateFlow.value =
                                    reusableDataState.progressBarState == ProgressBarState.Loading
                            }

                            is DataState.Data -> {
                                reusableDataState.data?.let { data ->
                                    _exchangeBankDetailsStateFlow.value = data.data
                                }

                            }

                            is DataState.Response -> {
                            }

                        }
                    }
                }
            )
        }
    }

    /**
     * Same Loading/Data pattern as exchangeBankDetails, keyed by coinId.
     */
    fun getPortfolioCoinHolding(coinId: String) {
        viewModelScope.launch {
            getPortfolioCoinHoldingsUseCase.execute(coinId).collect(object :
                FlowCollector<DataState<ResponseDataWrapper<CoinPortfolioHoldingsDto?>?>> {
                override suspend fun emit(reusableDataState: DataState<ResponseDataWrapper<CoinPortfolioHoldingsDto?>?>) {
                    when (reusableDataState) {
                        is DataState.Loading -> {
                            _progressBarStateFlow.value =
                                reusableDataState.progressBarState == ProgressBarState.Loading
                        }

                        is DataState.Data -> {
                            reusableDataState.data?.let { data ->
                                _coinHoldingDetailsStateFlow.value = data.data
                            }
                        }

                        is DataState.Response -> {
                        }

                    }
                }
            })
        }
    }

    /**
     * Unlike the other loaders, it also clears the spinner on Data and Response, so the spinner
     * ends however the flow finishes.
     */
    fun refreshPortfolio() {
        viewModelScope.launch {
            refreshPortfolioUseCase.execute().collect(object :
                FlowCollector<DataState<ResponseDataWrapper<PortfolioDto?>?>> {
                override suspend fun emit(reusableDataState: DataState<ResponseDataWrapper<PortfolioDto?>?>) {
                    when (reusableDataState) {
                        is DataState.Loading -> {
                            if (refreshPortfolioCacheData == null) {
                                _progressBarStateFlow.value =
                                    reusableDataState.progressBarState == ProgressBarState.Loading
                            } else {
                                _progressBarStateFlow.value = false
                            }
                        }

                        is DataState.Data -> {
                            reusableDataState.data?.let { data ->
                                refreshPortfolioCacheData = data.data
                                _refreshPortfolioStateFlow.value = ViewState.ContentLoaded(
                                    data.data
                                )
                            }
                            // Runs even when the wrapper is null, so a Data emission without
                            // content still hides the spinner.
                            _progressBarStateFlow.value = false
                        }

                        is DataState.Response -> {
                            // A Response emission carries no portfolio here; it only ends the
                            // loading indicator.
                            _progressBarStateFlow.value = false
                        }
                    }
                }
            })
        }
    }

    /**
     * Parses the whole string as a Double and checks it against both inclusive bounds. For
     * example, "2500" gives true, "50" gives false and "abc" throws NumberFormatException, which
     * gives false; "NaN" parses but fails both comparisons.
     */
    fun isValidAmt(inputText: String): Boolean {
        return try {
            val inputAmt = inputText.toDouble()
            inputAmt >= investmentMinPrice && investmentMaxPrice >= inputAmt
        } catch (exception: NumberFormatException) {
            false
        }
    }

    /**
     * Publishes the chip label; observers get it through chipStateFlow.
     */
    fun setChipText(text: String) {
        _chipStateFlow.value = text
    }

    /**
     * A StateFlow skips a value equal to the current one, so setting the same title twice notifies
     * observers only once.
     */
    fun setToolbarTitle(title: String) {
        _toolbarTitleStateFlow.value = title
    }

}
