/*
 * Loads the current user's redeemed rewards and hands them to the screen as three LiveData values:
 * a loading flag, the reward list and a no-rewards flag. getRedeemedRewards looks up the user id,
 * then collects the use case's DataState flow. Loading updates go to the flag, and data or
 * response states go to the list and the empty-state flag.
 */
package com.welnerex.features.rewards.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.rewards.data.remote.RewardDto
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.rewards.domain.use_case.RedeemedRewardsUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class RedeemedRewardsFragmentViewModel @Inject constructor(
    private val redeemedRewardsUseCase: RedeemedRewardsUseCase,
    private val userIdUseCase: GetUserIdUseCase
) : ViewModel() {
    private val masterList: MutableList<RewardDto> = ArrayList()
    private val _progressBarStateFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val progressBarStateFlow: LiveData<Boolean> = _progressBarStateFlow
    /**
     * This starts out holding masterList, so observers see an empty list before any data arrives,
     * and later updates reuse that same instance.
     */
    private val _redeemedRewardsStateFlow: MutableLiveData<List<RewardDto>> = MutableLiveData(masterList)
    val redeemedRewardsStateFlow: LiveData<List<RewardDto>> = _redeemedRewardsStateFlow
    private val _noRewardRedeemedStateFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val noRewardRedeemedStateFlow: LiveData<Boolean> = _noRewardRedeemedStateFlow

    fun getRedeemedRewards() {
        viewModelScope.launch {
            // A null user id ends the call without touching any LiveData.
            userIdUseCase.execute()?.let {
                // The use case is called with the fixed arguments 30 and 0 on every request.
                redeemedRewardsUseCase.execute(it, 30, 0).collect {
                    when (it) {
                        is DataState.Loading -> {
                            _progressBarStateFlow.value = it.progressBarState == ProgressBarState.Loading
                        }

                        is DataState.Data<ResponsePageWrapper<RewardDto>> -> {
                            val responsePageWrapper = it.data
                            // A null wrapper, data or content all fall back to an empty list,
                            // which makes the no-rewards flag true below.
                            val rewardList: List<RewardDto> = responsePageWrapper?.data?.content ?: emptyList()
                            masterList.clear()
                            masterList.addAll(rewardList)
                            _redeemedRewardsStateFlow.value = masterList
                            _noRewardRedeemedStateFlow.value = CollectionUtils.isEmpty(rewardList)
                        }

                        is DataState.Response -> {
                            // A Response state shows the empty state but leaves the current list
                            // and the loading flag as they were.
                            _noRewardRedeemedStateFlow.value = true
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
