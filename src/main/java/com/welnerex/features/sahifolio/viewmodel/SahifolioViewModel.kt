package com.welnerex.features.sahifolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.sahifolio.model.CoinRequestModel
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.model.ShareSahifolioModel
import com.welnerex.features.sahifolio.model.TransactionResponse
import com.welnerex.features.sahifolio.model.UnlockSahiFolioPostBody
import com.welnerex.features.sahifolio.repository.SahifolioRepository
import com.welnerex.features.search.data.remote.TransactionModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Holds the Sahifolio screen state. The cache fields here feed the unlock-cost check and error
 * fallbacks, so which loaders fill them matters.
 */
class SahifolioViewModel @Inject constructor(
    private val sahifolioRepository: SahifolioRepository,
    val sharedPref: SharedPreference
) :  BaseViewModel(){

    private val _transactions = MutableLiveData<ArrayList<TransactionModel>>()
    val transactions: LiveData<ArrayList<TransactionModel>>
        get() = _transactions
    private var totalPages: Int = 1
    private var page = 0

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress


    var recentlyUnlockedCacheData: List<SahifolioModel>? = null
    var shareSahifolio: MutableLiveData<SahifolioModel> = MutableLiveData()
    private var _recentlyUnlocked: MutableLiveData<ViewState<List<SahifolioModel>>> =
        MutableLiveData(ViewState.Loading)


    var profileId: String? = null

    val recentlyUnlocked: LiveData<ViewState<List<SahifolioModel>>>
        get() = _recentlyUnlocked

    val _errorString = MutableLiveData<String>()
    val errorString: LiveData<String> = _errorString


    val _sahifolioData = MutableLiveData<ResponseDataWrapper<SahifolioModel>>()
    val sahifolioData: LiveData<ResponseDataWrapper<SahifolioModel>> = _sahifolioData

    private val _insufficientSahiPointsBottomSheetLiveData = MutableLiveData<Float>()
    val insufficientSahiPointsBottomSheetLiveData: LiveData<Float> get() = _insufficientSahiPointsBottomSheetLiveData

    fun buyCoin(
        coinId: String,
        points: Double
    ): LiveData<ViewState<ResponseDataWrapper<TransactionResponse>>> {
        val requestModel = CoinRequestModel(coinId, points)

        return liveData {
            // This emits Loading straight into the LiveData through this@liveData, so the filter
            // below, which drops upstream Loading, cannot swallow it. Only one Loading reaches
            // observers per call.
            sahifolioRepository.buyCoin(requestModel).onStart {
                this@liveData.emit(ViewState.Loading)
            }.collectLatest { viewState ->
                when (viewState) {
                    is ViewState.Error -> {
                        // A null message from the repository becomes "Unknown error". The
                        // exception is passed through unchanged.
                        emit(
                            ViewState.Error(
                                viewState.message ?: "Unknown error", viewState.exception
                            )
                        )
                    }

                    is ViewState.Success -> {
                        // Observers get a copy of the wrapper rather than the instance the
                        // repository emitted.
                        val responseData = viewState.data.copy()
                        emit(ViewState.Success(responseData))
                    }

                    else -> {
                        if (viewState == ViewState.Loading) {
                            return@collectLatest
                        } else {
                            emit(viewState)
                        }
                    }
                }
            }
        }
    }


    fun sellCoin(
        coinId: String,
        points: Double
    ): LiveData<ViewState<ResponseDataWrapper<TransactionResponse>>> {
        val requestModel = CoinRequestModel(coinId, points)

        return liveData {
            // Same ordering as buyCoin. Loading goes directly to the LiveData, and later upstream
            // Loading values are dropped.
            sahifolioRepository.sellCoin(requestModel).onStart {
                this@liveData.emit(ViewState.Loading)
            }.collectLatest { viewState ->
                when (viewState) {
                    is ViewState.Error -> {
                        emit(
                            ViewState.Error(
                                viewState.message ?: "Unknown error", viewState.exception
                            )
                        )
                    }

                    is ViewState.Success -> {
                        val responseData = viewState.data.copy()
                        emit(ViewState.Success(responseData))
                    }

                    else -> {
                        if (viewState == ViewState.Loading) {
                            return@collectLatest
                        } else {
                            emit(viewState)
                        }
                    }
                }
            }
        }
    }



    fun getSahifolioLiveData(
        coinId: String? = null,
        userId: String?,
    ): LiveData<ViewState<ResponseDataWrapper<SahifolioModel>>> {
        return liveData {
            // Success responses are cached so that a later error can still show data.
            // pointsRequiredToUnlock also reads this cache.
            sahifolioRepository.getSahifolio(coinId, userId).onStart {
                this@liveData.emit(ViewState.Loading)
            }.collectLatest { viewState ->
                when (viewState) {
                    is ViewState.Error -> {
                        // Fall back to the last successful response when one is cached
                        if (sahifolioCacheData != null) {
                            val cachedData = sahifolioCacheData
                            emit(ViewState.Success(cachedData!!))
                        } else {
                            // With no cached response, the repository's own error message is
                            // replaced by a fixed one.
                            emit(ViewState.Error("Unknown Error", null))
                        }
                    }
                    is ViewState.Success -> {
                        val responseData = viewState.data.copy()
                        sahifolioCacheData = responseData
                        emit(ViewState.Success(responseData))
                    }
                    else -> {
                        if (viewState == ViewState.Loading) {
                            return@collectLatest
                        } else {
                            emit(viewState)
                        }
                    }
                }
            }
        }
    }


    fun getSahifolioData(
        coinId: String? = null, userId: String?
    ) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            // This path never fills sahifolioCacheData, so it does not change the unlock cost seen
            // by onUnlockSahiFolioNowClick.
            sahifolioRepository.getSahifolio(coinId, userId).collectLatest { viewState ->
                if (viewState is ViewState.Success) {
                    _sahifolioData.value = viewState.data
                }
                // Progress is cleared after every emission, including Loading or Error, not only
                // on success.
                _showProgress.value = false
            }
        }
    }

    /**
     * Only getSahifolioLiveData writes this. The error fallback and pointsRequiredToUnlock read
     * it.
     */
    var sahifolioCacheData: ResponseDataWrapper<SahifolioModel>? = null

    private fun getSahiFolioWalletPoints(){
    }


    /**
     * No saved balance counts as 0, which always fails the sufficiency check.
     */
    private fun getAvailableSahiPoints(): Float = sharedPref.savedWalletPoints ?: 0.0f

    fun onUnlockSahiFolioNowClick() {
        // The analytics event is sent before the unlock request, so it records the attempt, not
        // the result.
        if (isSufficientPointsAvailableToUnlockSahiFolio()) {
            Utils.trackEvent(
                "sahifolio_unlocked",
                "click",
                "",
                "sahifolio",
                null,
                "sahifolio",
                getEventParams()
            )
            unlockSahiFolio()
        } else {
            // The current balance is passed to the bottom sheet so it can show what the user has.
            _insufficientSahiPointsBottomSheetLiveData.postValue(getAvailableSahiPoints())
        }
    }

    private fun getEventParams(): Map<String, Any> {
        val eventParams = mutableMapOf<String, Any>()
        // A missing profileId is tracked as an empty string.
        eventParams["user_id"] = profileId ?: ""
        eventParams["profile_relation"] = AppUserManager.getAuthorRelation(profileId)
        eventParams["profile_type"] = "user"
        eventParams["points_paid"] = pointsRequiredToUnlock()
        return eventParams
    }

    private fun isSufficientPointsAvailableToUnlockSahiFolio(): Boolean {
        val sahiPoints = getAvailableSahiPoints()
        // The balance must be positive as well as cover the cost. Balance 50 with cost 40 passes.
        // Balance 0 with cost 0 fails. Balance 10 with cost 0 passes.
        return sahiPoints > 0 && sahiPoints >= pointsRequiredToUnlock()
    }

    /**
     * This is 0 until getSahifolioLiveData has cached a response that carries unlock info.
     */
    private fun pointsRequiredToUnlock(): Float = sahifolioCacheData?.data?.sahiFolioUnlockInfo?.points?.toFloat() ?: 0.0f


    private fun unlockSahiFolio() {
        _showProgress.postValue(true)
        viewModelScope.launch {
            // Without a profileId, no unlock request is sent.
            val requestPostBody = profileId?.let { UnlockSahiFolioPostBody(it) } ?: return@launch
            sahifolioRepository.unlockSahiFolio(requestPostBody).collectLatest { viewState ->
                if (viewState is ViewState.Success) {
                    _sahifolioData.postValue(viewState.data)
                } else if (viewState is ViewState.Error) {
                    // Empty error messages are not surfaced.
                    if (viewState.message.isNotEmpty()) {
                        _errorString.postValue(viewState.message)
                    }
                }
                _showProgress.postValue(false)
            }
        }
    }


    /**
     * This uses the profileId parameter, not the property of the same name.
     */
    fun getRecentlyUnlockedSahiFolios(
        profileId: String?
    ) {
        viewModelScope.launch {
            sahifolioRepository.getRecentlyUnlockedSahiFolios(profileId).onStart {
                // These values go downstream into collectLatest. A cached list therefore reaches
                // observers at once as Success, and is re-cached, before the network result
                // arrives.
                if (recentlyUnlockedCacheData != null) {
                    emit(ViewState.Success(recentlyUnlockedCacheData!!))
                } else {
                    emit(ViewState.Loading)
                }
            }.collectLatest { viewState ->
                when (viewState) {
                    is ViewState.Error -> {
                        // Only the message is forwarded. The exception is dropped.
                        _recentlyUnlocked.postValue(ViewState.Error(viewState.message))
                    }

                    is ViewState.Success -> {
                        // toList stores a new list, so the cache is not the list instance the
                        // repository emitted.
                        val responseData = viewState.data.toList()
                        recentlyUnlockedCacheData = responseData
                        _recentlyUnlocked.postValue(ViewState.Success(responseData))
                    }

                    else -> {
                        // Unlike the other loaders, Loading is forwarded here. That is how the
                        // Loading from onStart reaches the UI.
                        _recentlyUnlocked.postValue(viewState)
                    }
                }
            }
        }
    }

    private val _topSahiFolioStateFlow =
        MutableStateFlow<ViewState<ResponseDataWrapper<List<SahifolioModel>>>>(ViewState.Loading)
    val topSahiFolioStateFlow: StateFlow<ViewState<ResponseDataWrapper<List<SahifolioModel>>>> = _topSahiFolioStateFlow

    fun getTopSahiFolios(
        userId: String?,
    ) {
        // A null userId leaves the state flow unchanged. It starts as Loading.
        userId?.let {
            viewModelScope.launch {
                sahifolioRepository.getTopSahiFolios(userId).onStart {
                    // This Loading goes downstream and is discarded by the Loading check below. A
                    // repeat call keeps the previous state visible until a result arrives.
                    emit(ViewState.Loading)
                }.collectLatest { viewState ->
                    when (viewState) {
                        is ViewState.Error -> {
                            _topSahiFolioStateFlow.value = ViewState.Error(viewState.message)
                        }

                        is ViewState.Success -> {
                            val responseData = viewState.data.copy()
                            _topSahiFolioStateFlow.value = ViewState.Success(responseData)
                        }

                        else -> {
                            if (viewState == ViewState.Loading) {
                                return@collectLatest
                            } else {
                                _topSahiFolioStateFlow.value = viewState
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The direct .value writes below run in viewModelScope, which uses the main dispatcher.
     */
    fun shareSahiFolioAction(sahifolioUserId: String, oneLink: String) {
        viewModelScope.launch {
            sahifolioRepository.sahiFolioShare(
                ShareSahifolioModel(
                    sahifolioUserId,
                    oneLink
                )
            ).collectLatest { viewState ->
                when (viewState) {
                    is ViewState.Error -> {
                        if (viewState.message.isNotEmpty()) {
                            _errorString.postValue(viewState.message ?: "Something went wrong")

                        }
                    }

                    is ViewState.Success -> {
                        val responseData = viewState.data.data

                        // A success without a payload leaves shareSahifolio unchanged.
                        if (responseData != null) {
                            shareSahifolio.value = responseData
                        }

                    }

                    else -> {
                    }
                }
            }
        }
    }

    private val _unlockSahiFolioStateFlow = MutableStateFlow<ViewState<ResponseDataWrapper<SahifolioModel>>>(ViewState.Loading)
    val unlockSahiFolioStateFlow: StateFlow<ViewState<ResponseDataWrapper<SahifolioModel>>> = _unlockSahiFolioStateFlow

    fun getTransactions(refresh: Boolean = false, type: String? = null) {
        // A refresh requests page 0. Otherwise the page is incremented first: starting from 0, the
        // first non-refresh call requests page 1, the next page 2.
        if (refresh) {
            totalPages = 0
            page = 0
        } else {
            page++
        }
        viewModelScope.launch {
            _showProgress.postValue(true)
            sahifolioRepository.getTransactions(page, type)
                .collectLatest { viewState ->
                    when (viewState) {
                        is ViewState.Loading -> {

                        }

                        is ViewState.Success -> {
                            // Each success replaces the list with that page's result. Nothing here
                            // appends to the earlier pages.
                            _transactions.postValue(viewState.data)
                        }

                        is ViewState.Error -> {
                            // TODO Handle errors

                        }
                    }
                    // Progress is cleared after any emission, including Error, which is otherwise
                    // ignored.
                    _showProgress.postValue(false)
                }
        }
    }



}
