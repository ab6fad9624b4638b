/*
 * Declares the Retrofit endpoints for listing exchanges, connecting an exchange, and fetching a
 * user's portfolio or its summary. Each suspend method returns the parsed response body directly.
 */
package com.welnerex.features.dashboard.portfolio

import com.welnerex.features.dashboard.connectexchang.models.ConnectBody
import com.welnerex.features.dashboard.connectexchang.models.ConnectExchangeResponse
import com.welnerex.features.dashboard.portfolio.models.Exchanges
import com.welnerex.features.dashboard.portfolio.models.Portfolio
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PortfolioService {

    @GET("api/v1/exchanges")
    suspend fun getExchanges(): Exchanges

    /**
     * The leading slash resolves against the host root instead of the base URL path, and Retrofit
     * appends userId after the fixed permissions query. With encoded = true, callers must pass
     * values that are already encoded.
     */
    @POST("/api/v1/exchange/{exchangeName}/keys?permissions=VIEW_ALL")
    suspend fun connectExchange(
        @Body body: ConnectBody,
        @Path("exchangeName", encoded = true) exchangeName: String,
        @Query("userId", encoded = true) userHandle: String,
    ):ConnectExchangeResponse

    @GET("api/v1/portfolio")
    suspend fun getPortfolio(@Query("userId", encoded = true) userId: String?): Portfolio

    @GET("api/v1/portfolio/summary")
    suspend fun getPortfolioSummary(@Query("userId", encoded = true) userId: String?): Portfolio
}
