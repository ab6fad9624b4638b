/*
 * Passes each reward request unchanged to the injected data source, with no caching, mapping or
 * error handling, so each call returns what that source returns.
 */
package com.welnerex.features.rewards.data.remote

import com.welnerex.features.rewards.framework.RewardDataSourceImplementation
import javax.inject.Inject

/**
 * The constructor is built by injection and takes the concrete implementation class rather than an
 * interface.
 */
class RewardRepository @Inject constructor(private val rewardDataSource: RewardDataSourceImplementation) {

    suspend fun getAvailableRewards(userId: String, brands: Array<String>, country: String) =
        rewardDataSource.getAvailableRewards(userId, brands, country)

    suspend fun getRedeemedRewards(userId: String, pageSize: Int, page: Int) =
        rewardDataSource.getRedeemedRewards(userId, pageSize, page)

    suspend fun getRewardDetails(id: Long) =
        rewardDataSource.getRewardDetails(id)

    suspend fun getRedeemedRewardDetails(id: Long) =
        rewardDataSource.getRedeemedRewardDetails(id)

    suspend fun availCoupon(id: Long) =
        rewardDataSource.availCoupon(id)
}
