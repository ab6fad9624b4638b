/*
 * Declares the Retrofit endpoints for the discover feature: coin lists and filters, a market-cap
 * lookup, user search, top items, experts, Sahifolio listings, and watchlist add and remove. Every
 * call suspends and returns the parsed body directly, either as a bare model or inside the shared
 * ResponseDataWrapper, ResponseListWrapper or ResponsePageWrapper envelopes. DiscoverRepository
 * wraps three of these calls.
 */
package com.welnerex.features.dashboard.discover.repository

import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.discover.data.remote.DiscoverAllResponseDto
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSahifolioAllResponseDTO
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.models.CryptoMarketCapResponseModel
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel
import com.welnerex.features.dashboard.discover.models.TopExpert
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel
import com.welnerex.features.sahifolio.model.SahifolioModel
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscoverService {

    @GET("api/v2/search/coins")
    suspend fun getCryptoList(
        @Query(value = "page", encoded = true) page: Int = 0
    ): ResponsePageWrapper<CryptoResponseModel>

    /**
     * Because this URL is absolute, Retrofit ignores the configured base URL, so this request goes
     * to the CoinGecko global endpoint instead of the app's own server.
     */
    @GET("https://api.coingecko.com/api/v3/global")
    suspend fun getMarketCap(): CryptoMarketCapResponseModel

    /**
     * With encoded = true, the keyword is placed in the path without escaping, so a slash or space
     * in it reaches the URL unchanged.
     */
    @GET("api/v1/userprofile/search/{searchKeyWord}")
    @Headers("Content-Type: application/json")
    suspend fun searchUser(@Path(value = "searchKeyWord", encoded = true) username: String): UserSearchResponseModel

    @GET("api/v1/discover/tops")
    suspend fun getDiscoverAll(
        @Query(value = "userId", encoded = true) userId: String = "",

        ): DiscoverAllResponseDto

    /**
     * Add and remove share one path and differ only by HTTP method; neither sends a body, only the
     * userId query.
     */
    @POST("api/v1/discover/watchlist")
    suspend fun addSahifolioToWatchlist(
        @Query(value = "userId", encoded = true) userId: String,
    ): ResponseDataWrapper<String>

    @DELETE("api/v1/discover/watchlist")
    suspend fun deleteSahifolioFromWatchlist(
        @Query(value = "userId", encoded = true) userId: String,
    ): ResponseDataWrapper<String>

    @GET("api/v1/discover/sahifolio")
    suspend fun getDiscoverSahifolios(
    ): ResponseListWrapper<DiscoverSahifolioAllResponseDTO>

    @GET("api/v1/discover/coins")
    suspend fun getFilteredCoin(@Query(value = "type", encoded = true) type: String): ResponseListWrapper<CoinInfoModel>

    @GET("api/v1/discover/coin/filters")
    suspend fun getCoinFilters(): ResponseListWrapper<CoinFilter>

    @GET("api/v1/discover/experts")
    suspend fun getExperts(@Query(value = "userId", encoded = true) userId: String = ""): ResponseListWrapper<TopExpert>

    /**
     * Paged like getCryptoList: filter selects which list is returned, and page defaults to 0.
     */
    @GET("api/v1/discover/all-sahifolios")
    suspend fun getSahifolioFilterList(
        @Query(value = "filter", encoded = true) filter: String,
        @Query(value = "page", encoded = true) page: Int = 0
    ): ResponsePageWrapper<SahifolioModel>
}
