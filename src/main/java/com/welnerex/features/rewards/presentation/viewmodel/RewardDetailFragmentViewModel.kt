/*
 * Backs a reward detail screen by running three use cases in viewModelScope and turning the
 * DataState values they emit into observable UI state. rewardId or orderId must be set before the
 * matching fetch is called. Each Data emission updates the shared detail and avail-state flows,
 * and Loading emissions toggle the progress bar. Response emissions are ignored. Coupon redemption
 * also posts one-off snack bar and points updates through LiveData.
 */
package com.welnerex.features.rewards.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.features.rewards.data.remote.RewardDetailDto
import com.welnerex.features.rewards.domain.use_case.AvailCouponUseCase
import com.welnerex.features.rewards.domain.use_case.RedeemedRewardDetailUseCase
import com.welnerex.features.rewards.domain.use_case.RewardDetailUseCase
import com.welnerex.features.rewards.presentation.RewardAvailState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RewardDetailFragmentViewModel @Inject constructor(
    private val rewardDetailUseCase: RewardDetailUseCase,
    private val redeemedRewardDetailUseCase: RedeemedRewardDetailUseCase,
    private val availCouponUseCase: AvailCouponUseCase
) : ViewModel() {
    /**
     * Read only by getRedeemedRewardDetails. It stays 0 unless the caller assigns it first.
     */
    var orderId: Long = 0L
    /**
     * Read by both getRewardDetails and availCoupon, so it must be set before either is called.
     */
    var rewardId: Long = 0L

    //region ProgressBar UiStateFlow
    private val _progressBarStateFlow = MutableLiveData<Boolean>()
    /**
     * True only while the emitted progress state is ProgressBarState.Loading. Any other progress
     * state sets it to false.
     */
    val progressBarStateFlow: LiveData<Boolean> = _progressBarStateFlow
    //endregion

    private val _rewardDetailStateFlow = MutableStateFlow<RewardDetailDto?>(null)
    val rewardDetailStateFlow: StateFlow<RewardDetailDto?> = _rewardDetailStateFlow

    /**
     * Starts as HideRewardRedeem, so the redeem UI stays hidden until the first Data emission
     * arrives.
     */
    private val _availCouponStateFlow = MutableStateFlow<RewardAvailState<RewardDetailDto?>>(RewardAvailState.HideRewardRedeem)
    val availCouponStateFlow: StateFlow<RewardAvailState<RewardDetailDto?>> = _availCouponStateFlow

    private val _couponRedeemedSnackBarLiveData by lazy { MutableLiveData<Long>() }
    val couponRedeemedSnackBarStateFlowLiveData: LiveData<Long> = _couponRedeemedSnackBarLiveData

    private val _rewardRedeemedUpdateSahiPointsLiveData by lazy { MutableLiveData<Float>() }
    val rewardRedeemedUpdateSahiPointsLiveData: LiveData<Float> = _rewardRedeemedUpdateSahiPointsLiveData

    private val _openReadMoreBottomSheet = MutableLiveData<String>()
    val openReadMoreBottomSheet: LiveData<String> = _openReadMoreBottomSheet

    fun getRewardDetails() {
        viewModelScope.launch {
            rewardDetailUseCase.execute(rewardId).collect { result ->
                when (result) {
                    is DataState.Data -> {
                        // A Data emission with null data clears the detail and, through
                        // getRewardAvailState, hides the redeem UI again.
                        _rewardDetailStateFlow.value = result.data?.data
                        _availCouponStateFlow.value = getRewardAvailState(result.data?.data)
                    }

                    is DataState.Loading -> {
                        _progressBarStateFlow.value = result.progressBarState == ProgressBarState.Loading
                    }

                    is DataState.Response -> {
                    }
                }
            }
        }
    }

    fun getRedeemedRewardDetails() {
        viewModelScope.launch {
            redeemedRewardDetailUseCase.execute(orderId).collect { result ->
                when (result) {
                    is DataState.Data -> {
                        _rewardDetailStateFlow.value = result.data?.data
                        // An already redeemed reward skips the locked and coupon checks. Only its
                        // expired flag decides between RewardExpired and RewardRedeemed.
                        _availCouponStateFlow.value = if (isCouponCodeExpired(result.data?.data)) {
                            RewardAvailState.RewardExpired(result.data?.data)
                        } else {
                            RewardAvailState.RewardRedeemed(result.data?.data)
                        }
                    }

                    is DataState.Loading -> {
                        _progressBarStateFlow.value = result.progressBarState == ProgressBarState.Loading
                    }

                    is DataState.Response -> {
                    }
                }
            }
        }
    }

    fun availCoupon() {
        viewModelScope.launch {
            availCouponUseCase.execute(rewardId).collect { result ->
                when (result) {
                    is DataState.Data -> {
                        // The same state mapping as the detail fetch decides whether the avail
                        // call succeeded.
                        val rewardAvailState = getRewardAvailState(result.data?.data)
                        // Only a RewardRedeemed result triggers the snack bar and the points
                        // update. A locked, expired or coupon-less result only changes the avail
                        // state.
                        if (rewardAvailState is RewardAvailState.RewardRedeemed) {
                            // postValue delivers the value on the main thread later, so observers
                            // may see it after the state update below. A null pointsCost is sent
                            // as 0.
                            _couponRedeemedSnackBarLiveData.postValue(result.data?.data?.pointsCost ?: 0L)
                            _rewardRedeemedUpdateSahiPointsLiveData.postValue((rewardAvailState.rewardDetail?.pointsCost ?: 0L).toFloat())
                        }
                        _availCouponStateFlow.value = rewardAvailState
                    }

                    is DataState.Loading -> {
                        _progressBarStateFlow.value = result.progressBarState == ProgressBarState.Loading
                    }

                    is DataState.Response -> {
                    }
                }
            }
        }
    }

    /**
     * Assigning the same text twice still notifies observers again.
     */
    fun openReadMoreBottomSheet(text: String) {
        _openReadMoreBottomSheet.value = text
    }

    //region Helper Functions
    fun isCouponCodeExpired(rewardDetail: RewardDetailDto?) = rewardDetail?.expired ?: false

    /**
     * Null counts as locked, but getRewardAvailState rules out null before it calls this.
     */
    private fun isRewardAvailStateLocked(rewardDetail: RewardDetailDto?) = rewardDetail?.locked ?: true

    private fun isCouponCodeEmpty(rewardDetail: RewardDetailDto?) = rewardDetail?.couponCode.isNullOrEmpty()

    /**
     * The order of the checks decides the state. For example, a reward that is both locked and
     * expired gives RewardConditionsNotMet. An unlocked, unexpired reward with coupon code "ABC"
     * gives RewardRedeemed. The same reward with an empty or null code gives RewardConditionsMet.
     */
    private fun getRewardAvailState(rewardDetail: RewardDetailDto?): RewardAvailState<RewardDetailDto> =
        when {
            rewardDetail == null -> RewardAvailState.HideRewardRedeem
            isRewardAvailStateLocked(rewardDetail) -> RewardAvailState.RewardConditionsNotMet
            isCouponCodeExpired(rewardDetail) -> RewardAvailState.RewardExpired(rewardDetail)
            !isCouponCodeEmpty(rewardDetail) -> RewardAvailState.RewardRedeemed(rewardDetail)
            else -> RewardAvailState.RewardConditionsMet(rewardDetail)
        }
    //endregion
}
