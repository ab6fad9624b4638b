/*
 * Retrofit declaration that fetches the onboarding screen setup for an id, as a suspend call run
 * inside a coroutine.
 */
package com.welnerex.features.onboarding.data.remote

import com.welnerex.core.network.ResponseDataWrapper
import retrofit2.http.GET
import retrofit2.http.Path

interface OnboardingApiInterface {
    @GET("/api/v1/app/info/onboarding/screen/{id}")
    suspend fun getOnboardingScreens(
        @Path("id", encoded = true) uniqueId: String
    ) : ResponseDataWrapper<OnboardingModel>
}
