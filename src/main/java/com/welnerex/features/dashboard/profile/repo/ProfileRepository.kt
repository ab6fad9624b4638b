/*
 * Exposes the exchange list as a Flow by passing the Retrofit suspend call to
 * NetworkHelper.safeApiCall, which wraps the outcome in ResultWrapper.
 */
package com.welnerex.features.dashboard.profile.repo

import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.profile.model.ExchangeListDTO

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ProfileRepository @Inject constructor(private val retrofit: ProfileInterface) {
    suspend fun getExchanges(): Flow<ResultWrapper<ExchangeListDTO?>> {
        return NetworkHelper.safeApiCall(
            apiCall = {
                retrofit.getExchanges()
            }
        )

    }
}
