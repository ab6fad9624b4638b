/*
 * Implements RewardDataSource by forwarding each call unchanged to RewardsApiInterface and running
 * it on Dispatchers.IO, so callers on any dispatcher can suspend on it. Each method returns the
 * service's wrapper type as is, with no mapping, caching or error handling here, so any exception
 * thrown by the service reaches the caller.
 */
package com.welnerex.features.rewards.framework

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.rewards.data.remote.RewardDataSource
import com.welnerex.features.rewards.data.remote.RewardDetailDto
import com.welnerex.features.rewards.data.remote.RewardDto
import com.welnerex.features.rewards.data.remote.RewardsApiInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardDataSourceImplementation @Inject constructor(
    private val retrofitService: RewardsApiInterface
) : RewardDataSource {

    /**
     * The userId, brands and country values are forwarded as given, with no filtering or
     * validation applied here.
     */
    override suspend fun getAvailableRewards(
        userId: String, brands: Array<String>, country: String
    ): ResponseDataWrapper<List<RewardDto>> = withContext(Dispatchers.IO) {
        return@withContext retrofitService.getAvailableRewards(
            userId = userId, brands = brands, country = country
        )
    }

    /**
     * Page and pageSize are passed through unchecked, so any range rules are left to the service.
     */
    override suspend fun getRedeemedRewards(
        userId: String, pageSize: Int, page: Int
    ): ResponsePageWrapper<RewardDto> = withContext(Dispatchers.IO) {
        return@withContext retrofitService.getRedeemedRewards(
            userId = userId, pageSize = pageSize, page = page
        )
    }

    override suspend fun getRewardDetails(id: Long): ResponseDataWrapper<RewardDetailDto> =
        withContext(Dispatchers.IO) {
            return@withContext retrofitService.getRewardDetails(id = id)
        }

    /**
     * Takes the same id type as getRewardDetails but calls the service's redeemed-details
     * endpoint.
     */
    override suspend fun getRedeemedRewardDetails(id: Long): ResponseDataWrapper<RewardDetailDto> =
        withContext(Dispatchers.IO) {
            return@withContext retrofitService.getRedeemedRewardDetails(id = id)
        }

    /**
     * The id is passed positionally here, unlike the named arguments above, and the service's
     * detail wrapper comes back unchanged.
     */
    override suspend fun availCoupon(id: Long): ResponseDataWrapper<RewardDetailDto> =
        withContext(Dispatchers.IO) {
            return@withContext retrofitService.availCoupon(id)
        }
}
