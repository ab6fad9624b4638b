/*
 * Describes backend endpoints as Retrofit suspend methods, and Retrofit generates the
 * implementation. It fills path segments from @Path, the query string from @Query and the request
 * body from @Body. Single results arrive in ResponseDataWrapper and lists in ResponseListWrapper.
 */
package com.welnerex.core.feature.invest.remote

import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestApiInterface {
    @GET("/api/v1/coin/{coinName}/supported-exchanges")
    suspend fun supportedCoinExchanges(@Path("coinName") coinName: String): ResponseListWrapper<ExchangeDto>

    @GET("/api/v1/exchange/{exchangeCode}/auth-url")
    suspend fun authUrlForExchange(@Path("exchangeCode") exchangeCode: String): ResponseDataWrapper<String>

    /**
     * The auth code is sent as a query parameter on a GET request, and Retrofit leaves a null
     * query value out of the URL.
     */
    @GET("/api/v1/exchange/{exchangeCode}/token")
    suspend fun registerAuthCode(
        @Path("exchangeCode") exchangeCode: String,
        @Query("code") code: String?
    ): ResponseDataWrapper<String>

    @GET("/api/v1/exchange/coins")
    suspend fun buyableCoins(@Query("exchangeCode") exchangeCode: String?): ResponseListWrapper<CoinExchangeDto>

    @GET("/api/v1/exchange/{code}/{coin}/price")
    suspend fun getCurrentPrice(
        @Path("code") code: String?,
        @Path("coin") coin: String?
    ): ResponseDataWrapper<CurrentPriceDto>

    @POST("/api/v1/portfolio/register")
    suspend fun registerPortfolio(): ResponseDataWrapper<String>

    @GET("/api/v1/exchange/{code}/bank-details")
    suspend fun exchangeBankDetails(@Path("code") exchangeCode: String): ResponseDataWrapper<ExchangeBankDetailsDto>

    @POST("/api/v1/exchange/{code}/market-order")
    suspend fun marketOrder(
        @Path("code") exchangeCode: String?,
        @Body investmentOrderBody: InvestmentOrderBodyRequest
    ): ResponseDataWrapper<PreviewTransactionDto>

    /**
     * Takes the same body and returns the same type as marketOrder; only the trailing /preview
     * segment differs.
     */
    @POST("/api/v1/exchange/{code}/market-order/preview")
    suspend fun previewTransaction(
        @Path("code") exchangeCode: String?,
        @Body investmentOrderBody: InvestmentOrderBodyRequest
    ): ResponseDataWrapper<PreviewTransactionDto>

    /**
     * Uses the v2 path; if coinId is null, Retrofit drops it from the query, while code is still
     * sent when present.
     */
    @GET("/api/v2/portfolio")
    suspend fun getPortfolio(
        @Query("code") code: String?,
        @Query("coinId") coinId: String?
    ): ResponseDataWrapper<PortfolioDto>

    @GET("/api/v2/portfolio/holdings")
    suspend fun getPortfolioCoinHolding(
        @Query("coinId") coinId: String
    ): ResponseDataWrapper<CoinPortfolioHoldingsDto>

    /**
     * A PUT with no request body that replies with a portfolio in the same shape getPortfolio
     * returns.
     */
    @PUT("/api/v1/exchanges/refresh")
    suspend fun refreshPortfolio(): ResponseDataWrapper<PortfolioDto>
}
