/*
 * Holds the state of the sahifolio screens. It turns user actions into SahifolioRepository flow
 * calls and publishes the results through LiveData and StateFlow fields that the UI observes.
 * Buying coins, selling coins and getSahifolioLiveData each return a fresh liveData per call. The
 * other loaders launch in viewModelScope and pass each emission to a handler that updates the
 * shared fields. The unlock path compares the wallet balance saved in SharedPreference with the
 * price in sahifolioCacheData, so a sahifolio response should be cached before the unlock click.
 * Transactions are paged with a counter kept across calls.
 */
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
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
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

class SahifolioViewModel @Inject constructor(
    internal val sahifolioRepository: SahifolioRepository,
    val sharedPref: SharedPreference
) :  BaseViewModel(){

    internal val _transactions = MutableLiveData<ArrayList<TransactionModel>>()
    val transactions: LiveData<ArrayList<TransactionModel>>
        get() = _transactions
    internal var totalPages: Int = 1
    /**
     * Page counter shared across getTransactions calls. It starts at 0, so the first call without
     * refresh asks for page 1, and a refresh asks for page 0.
     */
    private var page = 0

    internal val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress


    var recentlyUnlockedCacheData: List<SahifolioModel>? = null
    var shareSahifolio: MutableLiveData<UserInfoResponseModel> = MutableLiveData()
    /**
     * Starts as Loading, so observers see a loading state before the first load.
     */
    internal var _recentlyUnlocked: MutableLiveData<ViewState<List<SahifolioModel>?>> =
        MutableLiveData(ViewState.Loading)


    /**
     * Used as the unlock target and as user_id in the unlock event. It must be set before an
     * unlock, or no request is sent.
     */
    var profileId: String? = null

    val recentlyUnlocked: LiveData<ViewState<List<SahifolioModel>?>>
        get() = _recentlyUnlocked

    val _errorString = MutableLiveData<String>()
    val errorString: LiveData<String> = _errorString


    val _sahifolioData = MutableLiveData<ResponseDataWrapper<SahifolioModel>>()
    val sahifolioData: LiveData<ResponseDataWrapper<SahifolioModel>> = _sahifolioData

    /**
     * Carries the current wallet balance when the balance is too low to unlock.
     */
    private val _insufficientSahiPointsBottomSheetLiveData = MutableLiveData<Float>()
    val insufficientSahiPointsBottomSheetLiveData: LiveData<Float> get() = _insufficientSahiPointsBottomSheetLiveData

    fun buyCoin(
        coinId: String,
        points: Double
    ): LiveData<ViewState<ResponseDataWrapper<TransactionResponse>>> {
        val requestModel = CoinRequestModel(coinId, points)

        // The liveData block runs only while observed, and each buyCoin call builds a new
        // LiveData, so each observed call sends its own request. collectLatest drops the handling
        // of an older emission when a newer one arrives.
        return liveData {
            emitBuyCoinLoading()
            sahifolioRepository.buyCoin(requestModel).collectLatest { emitBuyCoinResult(it) }
        }
    }


    fun sellCoin(
        coinId: String,
        points: Double
    ): LiveData<ViewState<ResponseDataWrapper<TransactionResponse>>> {
        val requestModel = CoinRequestModel(coinId, points)

        return liveData {
            emitLoading()
            // The handler receives the liveData scope as this, so it can emit into the returned
            // LiveData.
            sahifolioRepository.sellCoin(requestModel).collectLatest { handleSellCoin(this, it) }
        }
    }



    fun getSahifolioLiveData(
        coinId: String? = null,
        userId: String?,
    ): LiveData<ViewState<ResponseDataWrapper<SahifolioModel>>> {
        return liveData {
            emitSahifolioLoading()
            sahifolioRepository.getSahifolio(coinId, userId).collectLatest {
                // Inside liveData, this is the builder scope, so the view model is passed by its
                // qualified this.
                emitSahifolioResult(this@SahifolioViewModel, it)
            }
        }
    }


    fun getSahifolioData(
        coinId: String? = null, userId: String?
    ) {
        // Progress is posted before the launch, so the spinner shows before the request starts.
        _showProgress.postValue(true)
        viewModelScope.launch {
            sahifolioRepository.getSahifolio(coinId, userId).collectLatest { handleSahifolioData(it) }
        }
    }

    /**
     * The sahifolio loaders and the unlock write this. pointsRequiredToUnlock reads it.
     */
    var sahifolioCacheData: ResponseDataWrapper<SahifolioModel?>? = null

    private fun getSahiFolioWalletPoints(){
    }


    /**
     * A missing saved balance counts as 0 points.
     */
    private fun getAvailableSahiPoints(): Float = sharedPref.savedWalletPoints ?: 0.0f

    fun onUnlockSahiFolioNowClick() {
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
            _insufficientSahiPointsBottomSheetLiveData.postValue(getAvailableSahiPoints())
        }
    }

    private fun getEventParams(): Map<String, Any> {
        val eventParams = mutableMapOf<String, Any>()
        // A null profileId is sent as an empty string.
        eventParams["user_id"] = profileId ?: ""
        eventParams["profile_relation"] = AppUserManager.getAuthorRelation(profileId)
        eventParams["profile_type"] = "user"
        eventParams["points_paid"] = pointsRequiredToUnlock()
        return eventParams
    }

    /**
     * Example: a balance of 50 with a price of 40 passes. A balance of 0 fails even when the price
     * is also 0, because of the positive check.
     */
    private fun isSufficientPointsAvailableToUnlockSahiFolio(): Boolean {
        val sahiPoints = getAvailableSahiPoints()
        return sahiPoints > 0 && sahiPoints >= pointsRequiredToUnlock()
    }

    /**
     * This is 0 until a loader has cached a response that carries unlock info.
     */
    private fun pointsRequiredToUnlock(): Float = sahifolioCacheData?.data?.sahiFolioUnlockInfo?.points?.toFloat() ?: 0.0f


    private fun unlockSahiFolio() {
        _showProgress.postValue(true)
        viewModelScope.launch {
            // With a null profileId the coroutine ends before any request is made.
            val requestPostBody = profileId?.let { UnlockSahiFolioPostBody(it) } ?: return@launch
            sahifolioRepository.unlockSahiFolio(requestPostBody).collectLatest { handleUnlockSahiFolio(it) }
        }
    }


    fun getRecentlyUnlockedSahiFolios(
        profileId: String?
    ) {
        viewModelScope.launch { loadRecentlyUnlockedSahiFolios(profileId) }
    }

    internal val _topSahiFolioStateFlow =
        MutableStateFlow<ViewState<ResponseDataWrapper<List<SahifolioModel>>>>(ViewState.Loading)
    val topSahiFolioStateFlow: StateFlow<ViewState<ResponseDataWrapper<List<SahifolioModel>>>> = _topSahiFolioStateFlow

    fun getTopSahiFolios(
        userId: String?,
    ) {
        // A null userId launches nothing, so topSahiFolioStateFlow keeps its current value, which
        // is Loading at first.
        userId?.let {
            viewModelScope.launch { collectTopSahiFolios(it) }
        }
    }


    fun shareSahiFolioAction(sahifolioUserId: String, oneLink: String) {
        viewModelScope.launch {
            sahifolioRepository.sahiFolioShare(
                ShareSahifolioModel(
                    sahifolioUserId,
                    oneLink
                )
            ).collectLatest { handleShareSahiFolio(it) }
        }
    }

    internal val _unlockSahiFolioStateFlow = MutableStateFlow<ViewState<ResponseDataWrapper<SahifolioModel>>>(ViewState.Loading)
    val unlockSahiFolioStateFlow: StateFlow<ViewState<ResponseDataWrapper<SahifolioModel>>> = _unlockSahiFolioStateFlow

    fun getTransactions(refresh: Boolean = false, type: String? = null) {
        // Refresh resets both counters and asks for page 0. Otherwise the page advances by one,
        // e.g. from 2 to 3, before the request.
        if (refresh) {
            totalPages = 0
            page = 0
        } else {
            page++
        }
        viewModelScope.launch {
            // Here progress is posted inside the coroutine, unlike getSahifolioData.
            _showProgress.postValue(true)
            sahifolioRepository.getTransactions(page, type).collectLatest { handleTransactions(it) }
        }
    }



}
