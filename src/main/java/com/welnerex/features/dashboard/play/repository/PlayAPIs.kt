/*
 * Declares the Retrofit GET endpoint for the game banner list, which returns the banners inside a
 * ResponseDataWrapper.
 */
package com.welnerex.features.dashboard.play.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.dashboard.feed.models.OnBoardingBanners
import retrofit2.http.GET
import retrofit2.http.Headers

interface PlayAPIs {

    @Headers("Content-Type: application/json")
    @GET("api/v1/banner/game")
    suspend fun getBanners(
    ): ResponseDataWrapper<List<OnBoardingBanners>>
}
