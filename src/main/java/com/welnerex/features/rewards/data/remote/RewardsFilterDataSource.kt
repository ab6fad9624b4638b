/*
 * Contract for loading the brand filter options for one country and the country filter list.
 */
package com.welnerex.features.rewards.data.remote

import com.welnerex.core.network.ResponseDataWrapper

interface RewardsFilterDataSource {
    suspend fun getBrandFilter(country: String): ResponseDataWrapper<RewardBrandFilterDto>
    suspend fun getCountryFilter(): ResponseDataWrapper<RewardCountryFilterDto>
}
