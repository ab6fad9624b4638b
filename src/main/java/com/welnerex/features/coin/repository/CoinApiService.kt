/*
 * Declares the Retrofit endpoints for coin data as suspend functions, each returning a parsed
 * response body. Three paths resolve against the configured base URL, while the chart call uses an
 * absolute URL. With `encoded = true`, the coin ids and coin id values are inserted as given, so
 * callers must pass them already URL-safe.
 */
package com.welnerex.features.coin.repository

import com.welnerex.core.models.CoinInfoItem
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.models.Graph
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.post.models.CoinDetail

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinApiService {

    @GET("api/v1/coin/list")
    @Headers("Content-Type: application/json")
    suspend fun getCoins(): ResponseListWrapper<CoinDetail>

    @GET("api/v2/search/coins")
    suspend fun getCoinInfo(@Query(value = "coinIds", encoded = true) ids: String): ResponsePageWrapper<CoinInfoItem>

    @GET("api/v1/coin/{coinId}/market-data")
    suspend fun getCoinDetail(@Path(value = "coinId", encoded = true) coinId: String): ResponseDataWrapper<CoinInfoModel>

    @GET("https://api.coingecko.com/api/v3/coins/{id}/market_chart")
    suspend fun getCoinChart(
        @Path("id") id: String,
        @Query("days") days: String,
        @Query("vs_currency") currency: String = "usd"
    ): Graph

}
