/*
 * Fetches onboarding screen data for a given id by calling the injected API interface. The call
 * runs on the IO dispatcher, so the suspending request stays off the caller's thread.
 */
package com.welnerex.features.onboarding.framework

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.onboarding.data.remote.OnboardingApiInterface
import com.welnerex.features.onboarding.data.remote.OnboardingDataSource
import com.welnerex.features.onboarding.data.remote.OnboardingModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingSourceImplementation @Inject constructor(
    private val retrofitService: OnboardingApiInterface,
) : OnboardingDataSource {
    override suspend fun getOnboardingScreens(uniqueId: String): ResponseDataWrapper<OnboardingModel> =
        withContext(Dispatchers.IO) {
            retrofitService.getOnboardingScreens(uniqueId)
        }
}
