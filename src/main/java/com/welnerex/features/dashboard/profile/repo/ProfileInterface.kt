/*
 * Declares the Retrofit GET endpoint for the exchange list, parsed from JSON into ExchangeListDTO.
 */
package com.welnerex.features.dashboard.profile.repo

import com.welnerex.features.dashboard.profile.model.ExchangeListDTO

import retrofit2.http.GET
import retrofit2.http.Headers

interface ProfileInterface {
    @GET("api/v1/exchanges")
    @Headers("Content-Type: application/json")
    suspend fun getExchanges(): ExchangeListDTO
}
