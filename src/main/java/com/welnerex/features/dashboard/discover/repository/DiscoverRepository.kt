/*
 * Exposes three discover-screen requests (a paged coin list, global market-cap figures and a user
 * search) by passing each call through to DiscoverService inside NetworkHelper.safeApiCall. Each
 * method hands the service call to safeApiCall as a lambda and returns the Flow of ResultWrapper
 * it produces, so callers collect a wrapped result rather than receiving the raw response.
 */
package com.welnerex.features.dashboard.discover.repository

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.discover.models.CryptoMarketCapResponseModel
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DiscoverRepository @Inject constructor(private val discoverService: DiscoverService) {
    /**
     * The default page 0 matches the default declared on DiscoverService.getCryptoList.
     */
    suspend fun getCryptoList(page: Int = 0): Flow<ResultWrapper<ResponsePageWrapper<CryptoResponseModel>>> {
        return NetworkHelper.safeApiCall {
            discoverService.getCryptoList(page)
        }
    }

    suspend fun getMarketCap(): Flow<ResultWrapper<CryptoMarketCapResponseModel>> {
        return NetworkHelper.safeApiCall {
            discoverService.getMarketCap()
        }
    }

    suspend fun searchUser(searchKeyWord: String): Flow<ResultWrapper<UserSearchResponseModel>> {
        return NetworkHelper.safeApiCall {
            discoverService.searchUser(searchKeyWord)
        }
    }
}
