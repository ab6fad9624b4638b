/*
 * Loads the rewards available to the current user for given brands and a country, and hands them
 * to the screen as two LiveData values: a loading flag and the reward list. Each call starts a
 * coroutine that looks up the user id, then collects the use case's flow of DataState updates.
 */
package com.welnerex.features.rewards.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.rewards.data.remote.RewardDto
import com.welnerex.features.rewards.domain.use_case.AvailableRewardsUseCase
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class AvailableRewardsFragmentViewModel @Inject constructor(
    private val availableRewardsUseCase: AvailableRewardsUseCase,
    private val userIdUseCase: GetUserIdUseCase
) : ViewModel() {
    private val masterList: MutableList<RewardDto> = java.util.ArrayList()
    /**
     * This has no initial value, so observers get nothing until the first Loading state arrives.
     */
    private val _progressBarStateFlow: MutableLiveData<Boolean> = MutableLiveData()
    val progressBarStateFlow: LiveData<Boolean> = _progressBarStateFlow
    private val _availableRewardsStateFlow: MutableLiveData<List<RewardDto>> = MutableLiveData()
    val availableRewardsStateFlow: LiveData<List<RewardDto>> = _availableRewardsStateFlow

    fun getAvailableRewards(brands: Array<String>, country: String) {
        viewModelScope.launch {
            // If no user id is returned, the coroutine ends quietly and neither LiveData changes.
            userIdUseCase.execute()?.let {
                availableRewardsUseCase.execute(it, brands, country).collect {
                    when (it) {
                        is DataState.Loading -> {
                            // The flag is true only while the state reports
                            // ProgressBarState.Loading; any other progress state hides the bar.
                            _progressBarStateFlow.value = it.progressBarState == ProgressBarState.Loading
                        }

                        is DataState.Data<ResponseDataWrapper<List<RewardDto>>> -> {
                            val responseDataWrapper = it.data
                            // A null wrapper or null data is posted as an empty list, so the
                            // screen still gets an update.
                            val rewardList: List<RewardDto> = responseDataWrapper?.data ?: emptyList()
                            masterList.clear()
                            masterList.addAll(rewardList)
                            // The same masterList instance is posted each time, with its contents
                            // replaced in place.
                            _availableRewardsStateFlow.value = masterList
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
