/*
 * Fetches the rewards brand and country filter lists by passing each call to the injected
 * RewardsApiInterface. Each call runs inside withContext(Dispatchers.IO), so a caller on the main
 * thread suspends instead of blocking. Each result comes back unchanged in the ResponseDataWrapper
 * that the service returns.
 */
package com.welnerex.features.rewards.framework

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.rewards.data.remote.RewardBrandFilterDto
import com.welnerex.features.rewards.data.remote.RewardCountryFilterDto
import com.welnerex.features.rewards.data.remote.RewardsApiInterface
import com.welnerex.features.rewards.data.remote.RewardsFilterDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardsFilterDataSourceImplementation @Inject constructor(
    private val retrofitService: RewardsApiInterface,
) : RewardsFilterDataSource {

    /**
     * The country argument goes to the service unchanged, with no check here, so an empty string
     * is sent as it is.
     */
    override suspend fun getBrandFilter(country: String): ResponseDataWrapper<RewardBrandFilterDto> {
        return withContext(Dispatchers.IO) {
            retrofitService.getBrandFilter(country)
        }
    }

    override suspend fun getCountryFilter(): ResponseDataWrapper<RewardCountryFilterDto> {
        return withContext(Dispatchers.IO) {
            retrofitService.getCountryFilter()
        }
    }

}
