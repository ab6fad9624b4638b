/*
 * Loads onboarding content for one id through the use case and keeps it for the screen.
 * getOnboardingScreens collects the use case's flow in viewModelScope, and only Data results are
 * used. A Data result publishes the model through LiveData and caches its content list.
 * getOnBoardingItemForPosition then reads that list by index. Loading and Response states have
 * empty branches, so nothing changes for them.
 */
package com.welnerex.features.onboarding.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.network.DataState
import com.welnerex.features.onboarding.data.remote.OnboardingItem
import com.welnerex.features.onboarding.data.remote.OnboardingModel
import com.welnerex.features.onboarding.domain.use_case.OnboardingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val onboardingUseCase: OnboardingUseCase,
    val sharedPref: SharedPreference
) : BaseViewModel() {

    private val _onboardigScreenStateFlow: MutableLiveData<OnboardingModel> = MutableLiveData()
    val onboardigScreenStateFlow: LiveData<OnboardingModel> = _onboardigScreenStateFlow
    /**
     * Stays empty until a Data result carries non-null content. A later result with null content
     * keeps the previous list.
     */
    var onboardingItemList: List<OnboardingItem> = emptyList()

    fun getOnboardingScreens(uniqueId: String) {
        viewModelScope.launch {
            onboardingUseCase.execute(uniqueId)
                .collect { response ->
                    when (response) {
                        is DataState.Loading -> {}
                        is DataState.Data -> {
                            // Both wrapper levels may be null. If either is null, the result is
                            // dropped and neither the LiveData nor the list changes.
                            response.data?.data?.let { onboardingData ->
                                _onboardigScreenStateFlow.value = onboardingData
                                // The LiveData is set even when content is null, but the cached
                                // list is replaced only when content is non-null.
                                onboardingData.content?.let { onboardingItemList = it }
                            }
                        }

                        is DataState.Response -> {}
                    }
                }
        }
    }

    fun getOnBoardingItemForPosition(position: Int): OnboardingItem? {
        // Returns null for an empty list or a position past the end. For example, position 3 with
        // three items gives null, and so does any call made before data arrives.
        if (CollectionUtils.isEmpty(onboardingItemList) ||
            (position >= onboardingItemList.size)
        ) return null
        return onboardingItemList[position]
    }
}
