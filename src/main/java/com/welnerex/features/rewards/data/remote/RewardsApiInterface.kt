/*
 * Declares Retrofit suspend endpoints that list available and redeemed rewards, fetch one reward's
 * details, redeem a reward and load filter options. Results come back in ResponseDataWrapper,
 * except the paged redeemed list, which uses ResponsePageWrapper.
 */
package com.welnerex.features.rewards.data.remote

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardsApiInterface {
    /**
     * Retrofit sends each brand as its own query parameter, e.g. brands=a&brands=b. The leading
     * slash resolves every path against the base URL's host root.
     */
    @GET("/api/v1/rewards")
    suspend fun getAvailableRewards(
        @Query("userId") userId: String,
        @Query("brands") brands: Array<String>,
        @Query("country") country: String
    ): ResponseDataWrapper<List<RewardDto>>

    @GET("/api/v1/rewards/redeemed")
    suspend fun getRedeemedRewards(
        @Query("userId") userId: String,
        @Query("size") pageSize: Int,
        @Query("page") page: Int
    ): ResponsePageWrapper<RewardDto>

    @GET("/api/v1/reward/{id}")
    suspend fun getRewardDetails(
        @Path("id") id: Long
    ): ResponseDataWrapper<RewardDetailDto>

    /**
     * The path slot holds the order id, so callers pass a redeemed reward's orderId here.
     */
    @GET("/api/v1/reward/redeemed/{orderId}")
    suspend fun getRedeemedRewardDetails(
        @Path("orderId") id: Long
    ): ResponseDataWrapper<RewardDetailDto>

    /**
     * This is a POST with no request body; only the reward id in the path is sent.
     */
    @POST("/api/v1/reward/{id}/redeem")
    suspend fun availCoupon(
        @Path("id") id: Long
    ): ResponseDataWrapper<RewardDetailDto>

    @GET("/api/v1/rewards/brands")
    suspend fun getBrandFilter(
        @Query("country") country: String,
    ): ResponseDataWrapper<RewardBrandFilterDto>

    @GET("/api/v1/rewards/country")
    suspend fun getCountryFilter(
    ): ResponseDataWrapper<RewardCountryFilterDto>

    @GET("/api/v1/rewards/filters")
    suspend fun getFilters(
        @Query("userId") userId: String
    ): ResponseDataWrapper<RewardsFilterDto>
}
