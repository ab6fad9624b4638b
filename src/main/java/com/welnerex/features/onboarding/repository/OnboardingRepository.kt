/*
 * Passes onboarding requests straight to the concrete source implementation, which performs the IO
 * dispatcher switch, and returns its response wrapper unchanged.
 */
package com.welnerex.features.onboarding.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.onboarding.data.remote.OnboardingModel
import com.welnerex.features.onboarding.framework.OnboardingSourceImplementation
import javax.inject.Inject

class OnboardingRepository @Inject constructor(
    private val onboardingDataSource: OnboardingSourceImplementation,
) {
    suspend fun getOnboardingScreens(uniqueId: String): ResponseDataWrapper<OnboardingModel> {
        return onboardingDataSource.getOnboardingScreens(uniqueId)
    }
}
