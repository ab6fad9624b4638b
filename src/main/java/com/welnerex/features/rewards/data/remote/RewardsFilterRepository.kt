/*
 * Forwards brand and country filter requests unchanged to the injected data source, so its results
 * and exceptions pass straight through.
 */
package com.welnerex.features.rewards.data.remote

import com.welnerex.features.rewards.framework.RewardsFilterDataSourceImplementation
import javax.inject.Inject

class RewardsFilterRepository @Inject constructor(private val rewardsFilterDataSource: RewardsFilterDataSourceImplementation) {

    suspend fun getBrandFilter(country: String) = rewardsFilterDataSource.getBrandFilter(country)

    suspend fun getCountryFilter() = rewardsFilterDataSource.getCountryFilter()
}
