/*
 * Gives the discover feature one injected entry point for its remote data. Each method forwards
 * its arguments unchanged to the injected DiscoverDataSourceImplementation and returns that result
 * as is. This class adds no caching, mapping or error handling, so any exception the source throws
 * reaches the caller.
 */
package com.welnerex.features.dashboard.discover.data.remote

import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.framework.DiscoverDataSourceImplementation
import com.welnerex.features.dashboard.discover.models.TopExpert
import com.welnerex.features.sahifolio.model.SahifolioModel

import javax.inject.Inject

/**
 * The constructor takes the concrete DiscoverDataSourceImplementation rather than the
 * DiscoverDataSource interface, so injection must be able to supply that class.
 */
class DiscoverRepository @Inject constructor(
    private val discoverDataSource: DiscoverDataSourceImplementation
) {

    /**
     * Runs in the caller's coroutine context, since this class never switches dispatcher.
     */
    suspend fun getDiscoverAll(userId: String): DiscoverAllResponseDto {
        return discoverDataSource.getDiscoverAll(userId)
    }

    suspend fun getExperts(userId: String): ResponseListWrapper<TopExpert> {
        return discoverDataSource.getExperts(userId)
    }

    suspend fun getFilteredCoin(type: String): ResponseListWrapper<CoinInfoModel> {
        return discoverDataSource.getFilteredCoin(type)
    }

    suspend fun getCoinFilters(): ResponseListWrapper<CoinFilter> {
        return discoverDataSource.getCoinFilters()
    }

    suspend fun getDiscoverSahifolios(): ResponseListWrapper<DiscoverSahifolioAllResponseDTO> {
        return discoverDataSource.getDiscoverSahifolios()
    }

    suspend fun getSahifolioFilterList(
        filter: String,
        page: Int
    ): ResponsePageWrapper<SahifolioModel> {
        return discoverDataSource.getSahifolioFilterList(filter, page)
    }

    suspend fun addSahifolioToWatchlist(userId: String): ResponseDataWrapper<String> {
        return discoverDataSource.addSahifolioToWatchlist(userId)
    }

    suspend fun deleteSahifolioFromWatchlist(userId: String): ResponseDataWrapper<String> {
        return discoverDataSource.deleteSahifolioFromWatchlist(userId)
    }
}
