/*
 * Declares the same suspend fetch as the Retrofit interface, returning the wrapped onboarding
 * model.
 */
package com.welnerex.features.onboarding.data.remote

import com.welnerex.core.network.ResponseDataWrapper

interface OnboardingDataSource {
    suspend fun getOnboardingScreens(uniqueId: String) : ResponseDataWrapper<OnboardingModel>
}
