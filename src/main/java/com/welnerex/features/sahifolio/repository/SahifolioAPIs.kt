/*
 * Declares the sahi-folio HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. Every call is a suspend function, so callers must run it from a coroutine. Buy and
 * sell post the same CoinRequestModel body and both return a TransactionResponse inside
 * ResponseDataWrapper. The reads pass their inputs as query parameters, and trade history comes
 * back paged through ResponsePageWrapper. Each endpoint sets a JSON Content-Type header.
 */
package com.welnerex.features.sahifolio.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.sahifolio.model.CoinRequestModel
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.model.ShareSahifolioModel
import com.welnerex.features.sahifolio.model.TransactionResponse
import com.welnerex.features.sahifolio.model.UnlockSahiFolioPostBody
import com.welnerex.features.search.data.remote.TransactionModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SahifolioAPIs {

    @Headers("Content-Type: application/json")
    @POST("api/v1/sahi-folio/buy")
    suspend fun buyCoin(
        @Body data: CoinRequestModel
    ): ResponseDataWrapper<TransactionResponse>

    /**
     * With encoded = true, Retrofit inserts coinId and userId as given without URL-encoding them,
     * so callers must pass already-encoded values; a null argument drops that parameter from the
     * URL.
     */
    @GET("api/v1/sahi-folio")
    @Headers("Content-Type: application/json")
    suspend fun getSahifolio(
        @Query("coinId", encoded = true) coinId: String?,
        @Query("userId", encoded = true) userId: String?
    ): ResponseDataWrapper<SahifolioModel>

    @GET("api/v1/sahi-folio/tops")
    @Headers("Content-Type: application/json")
    suspend fun getTopSahiFolios(
        @Query("userId", encoded = true) userId: String
    ): ResponseDataWrapper<List<SahifolioModel>>

    /**
     * The Kotlin parameter is profileId, but it is sent under the query name userId.
     */
    @GET("api/v1/sahi-folio/unlocked")
    @Headers("Content-Type: application/json")
    suspend fun getUnlockedSahiFolios(
        @Query("userId", encoded = true) profileId: String
    ): ResponseDataWrapper<List<SahifolioModel>>

    /**
     * These parameters are URL-encoded by Retrofit, and a null page or type leaves that parameter
     * out of the request.
     */
    @GET("api/v1/sahi-folio/trade-history")
    @Headers("Content-Type: application/json")
    suspend fun getTransactions(
        @Query("page") page: Int?,
        @Query("type") type: String?,
    ): ResponsePageWrapper<TransactionModel>

    @Headers("Content-Type: application/json")
    @POST("api/v1/sahi-folio/sell")
    suspend fun sellCoin(
        @Body data: CoinRequestModel
    ): ResponseDataWrapper<TransactionResponse>

    @Headers("Content-Type: application/json")
    @POST("api/v1/sahi-folio/unlock")
    suspend fun unlockSahiFolio(
        @Body data: UnlockSahiFolioPostBody
    ): ResponseDataWrapper<SahifolioModel>

    /**
     * Unlike the other endpoints, the response is decoded straight into UserInfoResponseModel
     * rather than a ResponseDataWrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/sahi-folio/onelink")
    suspend fun shareSahifolioData(
        @Body shareSahifolioModel: ShareSahifolioModel
    ): UserInfoResponseModel
}
