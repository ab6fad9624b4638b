/*
 * Loads the exchanges that support a coin, works out each exchange's UI state against the amount
 * to invest, and runs the exchange authorisation round trip. Each of the three network calls
 * collects a use-case flow in viewModelScope. Loading emissions update the shared progress flag,
 * and Data emissions update that call's own output. A successful exchange load replaces
 * masterList, which every position-based lookup reads, so those lookups return null until a load
 * has succeeded. Callers set amountToInvest and selectedExchangePosition before asking for a state
 * or for the selected exchange's details.
 */
package com.welnerex.features.invest.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnerex.ExchangeState
import com.welnerex.core.feature.invest.domain.use_case.AuthUrlForExchangeUseCase
import com.welnerex.core.feature.invest.domain.use_case.RegisterAuthCodeUseCase
import com.welnerex.core.feature.invest.domain.use_case.SupportedCoinExchangeUseCase
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectExchangeViewModel @Inject constructor(
    private val supportedCoinExchangeUseCase: SupportedCoinExchangeUseCase,
    private val authUrlForExchangeUseCase: AuthUrlForExchangeUseCase,
    private val registerAuthCodeUseCase: RegisterAuthCodeUseCase
) : ViewModel() {

    /**
     * Index into masterList used by the selected-exchange accessors at the bottom; a value at or
     * past the list size makes them return null.
     */
    var selectedExchangePosition: Int = 0

    /**
     * Compared with an exchange's balance in getExchangeStateForPosition to decide whether the
     * low-balance state applies.
     */
    var amountToInvest: Float = 0f

    /**
     * Holds the exchanges from the last successful load; positions passed by callers and
     * selectedExchangePosition index into it.
     */
    internal var masterList: MutableList<ExchangeDto> = mutableListOf()

    internal val _progressBarStateFlow: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val progressBarStateFlow: LiveData<Boolean> get() = _progressBarStateFlow

    internal val _availableExchangesStateFlow: MutableLiveData<List<ExchangeDto>> = MutableLiveData()
    val availableExchangesStateFlow: LiveData<List<ExchangeDto>>
        get() = _availableExchangesStateFlow

    internal val _authUrlStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val authUrlStateFlow: StateFlow<String?> get() = _authUrlStateFlow

    internal val _exchangeAuthRegisteredStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val exchangeAuthRegisteredStateFlow: StateFlow<Boolean> get() = _exchangeAuthRegisteredStateFlow

    fun getSupportedExchangesForCoin(coin: String) {
        viewModelScope.launch {
            supportedCoinExchangeUseCase.execute(coin)
                .collect(object : FlowCollector<DataState<ResponseListWrapper<ExchangeDto>>> {
                    override suspend fun emit(value: DataState<ResponseListWrapper<ExchangeDto>>) {
                        when(value) {
                            is DataState.Data -> {
                                // A missing wrapper or list counts as no exchanges, so the
                                // previous list is still cleared and observers get an empty list.
                                val exchanges = value.data?.data ?: emptyList()
                                masterList.clear()
                                masterList.addAll(exchanges)
                                // Observers receive masterList itself, not a copy, so the list
                                // they hold is refilled in place by the next successful load.
                                _availableExchangesStateFlow.value = masterList
                            }
                            is DataState.Response -> {

                            }
                            is DataState.Loading -> {
                                // Any progress state other than Loading hides the bar. All three
                                // requests write this one flag, so the latest emission from any of
                                // them decides what is shown.
                                _progressBarStateFlow.value = value.progressBarState == ProgressBarState.Loading

                            }
                        }
                    }
                })
        }
    }

    fun getAuthUrlForExchange(exchangeCode: String) {
        viewModelScope.launch {
            authUrlForExchangeUseCase.execute(exchangeCode)
                .collect(object : FlowCollector<DataState<ResponseDataWrapper<String>>> {
                    override suspend fun emit(value: DataState<ResponseDataWrapper<String>>) {
                        when(value) {
                            is DataState.Data -> {
                                // A Data emission without a payload resets the URL to null rather
                                // than keeping the previous one.
                                _authUrlStateFlow.value = value.data?.data
                            }
                            is DataState.Response -> {

                            }
                            is DataState.Loading -> {
                                _progressBarStateFlow.value = value.progressBarState == ProgressBarState.Loading

                            }
                        }
                    }
                })
        }
    }

    fun getExchangeStateForPosition(position: Int): ExchangeState? {
        // Returns null for an empty list or a position at or past its size, for example before the
        // first load completes.
        if(masterList.isNotEmpty() && position < masterList.size) {
            val item = masterList[position]
            // Connected, but the balance cannot cover the amount to invest
            if(item?.connected == true && amountToInvest > (item.balance ?: BigDecimal.ZERO).toFloat()) {
                return ExchangeState.ExchangeStateLowBalance(
                    balanceAvailable = item.balance ?: BigDecimal.ZERO,
                    minInvest = item.minInvestment ?: BigDecimal.ZERO,
                    lowBalance = amountToInvest - (item.balance ?: BigDecimal.ZERO).toFloat(),
                    redirectUrl = item.redirectUrl ?: ""
                )
            } else {
                // Checked in order: connected, then connectable, then redirect as the fallback. An
                // exchange flagged both connected and connectable is therefore reported as
                // connected.
                return if(item?.connected == true) {
                    ExchangeState.ExchangeStateConnected(
                        balanceAvailable = item.balance ?: BigDecimal.ZERO,
                        minInvest = item.minInvestment ?: BigDecimal.ZERO
                    )
                } else if(item?.connectable == true) {
                    ExchangeState.ExchangeStateUnconnected(
                        redirectUrl = item.redirectUrl ?: ""
                    )
                } else {
                    // Reached for any exchange that is neither connected nor connectable. A
                    // missing redirectUrl becomes an empty string.
                    ExchangeState.ExchangeStateRedirect(
                        redirectUrl = item?.redirectUrl ?: ""
                    )
                }
            }
        } else {
            return null
        }
    }

    fun registerExchangeAuthCode(exchangeCode: String, authCode: String) {
        viewModelScope.launch {
            registerAuthCodeUseCase.execute(exchangeCode, authCode)
                .collect(object : FlowCollector<DataState<ResponseDataWrapper<String>>> {
                    override suspend fun emit(value: DataState<ResponseDataWrapper<String>>) {
                        when(value) {
                            is DataState.Data -> {
                                // Set only on a Data emission, whatever its payload. Nothing in
                                // this class sets it back to false, so an earlier success stays
                                // visible to collectors.
                                _exchangeAuthRegisteredStateFlow.value = true
                            }
                            is DataState.Response -> {

                            }
                            is DataState.Loading -> {
                                _progressBarStateFlow.value = value.progressBarState == ProgressBarState.Loading

                            }
                        }
                    }
                })
        }
    }

    /**
     * Null when no exchange is loaded at selectedExchangePosition, or when that exchange has no
     * code.
     */
    val exchangeCodeForSelectedExchange: String? get() {
        if(masterList.isNotEmpty() && selectedExchangePosition < masterList.size) {
            val item = masterList[selectedExchangePosition]
            return item?.code
        } else {
            return null
        }
    }

    /**
     * Null either when no exchange is loaded at the selected position or when its connected flag
     * is missing. Callers cannot tell these two cases apart from the result.
     */
    val exchangeConnectedForSelectedExchange: Boolean? get() {
        if(masterList.isNotEmpty() && selectedExchangePosition < masterList.size) {
            val item = masterList[selectedExchangePosition]
            return item?.connected
        } else {
            return null
        }
    }

    /**
     * Same bounds rule as the two properties above, returning the selected exchange's connectable
     * flag.
     */
    fun getExchangeConnectableForSelectedExchange(): Boolean? {
        if(masterList.isNotEmpty() && selectedExchangePosition < masterList.size) {
            val item = masterList[selectedExchangePosition]
            return item?.connectable
        } else {
            return null
        }
    }
}
