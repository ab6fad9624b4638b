/*
 * Loads profile screen data. The exchange list is fetched from ProfileRepository into LiveData,
 * and the full portfolio and its summary come from PortfolioRepository as LiveData of ViewState.
 * Each portfolio load emits Loading first. For every successful result, it stores the portfolio in
 * the shared portfolio field and tags its coins with their group's currency, then emits
 * ContentLoaded; errors emit LoadFailed. getPortFolio reads coins from that shared field, so it
 * only has data after a successful load.
 */
package com.welnerex.features.dashboard.profile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.portfolio.PortfolioRepository
import com.welnerex.features.dashboard.portfolio.models.Coin
import com.welnerex.features.dashboard.portfolio.models.Portfolio
import com.welnerex.features.dashboard.profile.model.ExchangeListDTO
import com.welnerex.features.dashboard.profile.repo.ProfileRepository
import com.welnerex.utility.CustomProgressDialog

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val profileRepo: ProfileRepository,
    private val portfolioRepository: PortfolioRepository
) : ViewModel() {

    val _exchangeListDTO = MutableLiveData<ExchangeListDTO>()

    // public accessor of exchangeListDTO
    val exchangeListDTO: LiveData<ExchangeListDTO>
        get() = _exchangeListDTO

    private val progressDialog = CustomProgressDialog()
    private val TAG = "ProfileViewModel"

    private val _exchangeListRefreshed = MutableLiveData<Boolean>()
    val exchangeListRefreshed: LiveData<Boolean> get() = _exchangeListRefreshed

    fun getExchange() {
        viewModelScope.launch {
            // Each call starts a new collection in viewModelScope, which ends when the ViewModel
            // is cleared. Network and generic errors are ignored, so observers keep the last list
            // they received.
            profileRepo.getExchanges().collectLatest {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        _exchangeListDTO.value = it.value
                    }
                }
            }
        }
    }

    /**
     * Shared by loadPortFolio and loadSummary: whichever one succeeded last decides what
     * getPortFolio returns. It is null until the first success.
     */
    var portfolio: Portfolio? = null
    /**
     * The liveData builder runs this block once the returned LiveData gets an active observer.
     * Each call builds a new LiveData and a new repository flow, so calling it twice fetches
     * twice.
     */
    fun loadPortFolio(userName: String = "") = liveData<ViewState<Portfolio>> {
        portfolioRepository.getPortfolio(userName)
            .onStart {
                // onStart runs before the first upstream value, so observers always see Loading
                // before any result.
                emit(ViewState.Loading)
            }
            .onEach {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        // onEach runs before collect for each value, so the portfolio is stored
                        // and its coins tagged before ContentLoaded is emitted. The emitted value is
                        // that same object, so it carries the currency tags.
                        this@ProfileViewModel.portfolio = it.value
                        // Tag each coin with the currency of its group
                        portfolio!!.data.forEach {
                            // Here the outer it is a group of the portfolio. For example, a group
                            // with currency X and two coins ends with both coins having currency
                            // X.
                            it.coins.forEach { coin ->
                                coin.currency = it.currency
                            }
                        }
                    }
                }
            }.collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                        // LoadFailed carries no error details, so the UI cannot tell a network
                        // error from a generic one.
                        emit(ViewState.LoadFailed())
                    }
                    is ResultWrapper.GenericError -> {
                        emit(ViewState.LoadFailed())
                    }
                    is ResultWrapper.Success -> {
                        emit(ViewState.ContentLoaded(it.value))
                    }
                }
            }
    }

    /**
     * Follows the same steps as loadPortFolio but fetches the summary. It overwrites the same
     * portfolio field, so getPortFolio afterwards returns summary coins.
     */
    fun loadSummary(userName: String = "") = liveData<ViewState<Portfolio>> {
        portfolioRepository.getPortfolioSummary(userName)
            .onStart {
                emit(ViewState.Loading)
            }
            .onEach {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        this@ProfileViewModel.portfolio = it.value
                        // Tag each coin with the currency of its group
                        portfolio!!.data.forEach {
                            it.coins.forEach { coin ->
                                coin.currency = it.currency
                            }
                        }
                    }
                }
            }
            .collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                        emit(ViewState.LoadFailed())
                    }
                    is ResultWrapper.GenericError -> {
                        emit(ViewState.LoadFailed())
                    }
                    is ResultWrapper.Success -> {
                        emit(ViewState.ContentLoaded(it.value))
                    }
                }
            }

    }

    fun getPortFolio(index: Int): List<Coin>? {
        // The null result only covers a missing portfolio or missing data. index picks a group
        // within data and is not range-checked here.
        return portfolio?.data?.get(index)?.coins
    }

}
