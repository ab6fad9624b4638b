/*
 * Declares the suspending remote calls for rewards: reward details, available rewards filtered by
 * brands and country, redeemed rewards, redeemed reward details and availing a coupon.
 */
package com.welnerex.features.rewards.data.remote

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper

interface RewardDataSource {
    suspend fun getRewardDetails(id: Long): ResponseDataWrapper<RewardDetailDto>
    suspend fun getAvailableRewards(
        userId: String,
        brands: Array<String>,
        country: String
    ): ResponseDataWrapper<List<RewardDto>>

    /**
     * Unlike the other calls, this returns a page wrapper, paged by pageSize and page.
     */
    suspend fun getRedeemedRewards(
        userId: String,
        pageSize: Int,
        page: Int,
    ): ResponsePageWrapper<RewardDto>

    suspend fun getRedeemedRewardDetails(id: Long): ResponseDataWrapper<RewardDetailDto>
    suspend fun availCoupon(id: Long): ResponseDataWrapper<RewardDetailDto>
}
