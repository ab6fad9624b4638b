/*
 * Serves the discover screen's data by forwarding each request to the injected DiscoverService and
 * returning its response unchanged, with no mapping, caching or retries. Every call runs inside
 * withContext(Dispatchers.IO), so callers may invoke these suspend functions from any dispatcher.
 * The class holds no state besides the service, so calls need no particular order.
 */
package com.welnerex.features.dashboard.discover.framework

import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.discover.data.remote.DiscoverAllResponseDto
import com.welnerex.features.dashboard.discover.data.remote.DiscoverDataSource
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSahifolioAllResponseDTO
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.models.TopExpert
import com.welnerex.features.dashboard.discover.repository.DiscoverService
import com.welnerex.features.sahifolio.model.SahifolioModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The service comes in through javax.inject constructor injection, and every method here uses it.
 */
class DiscoverDataSourceImplementation @Inject constructor(
    private val retrofitService: DiscoverService
) :DiscoverDataSource{


    override suspend fun getDiscoverAll(userId: String): DiscoverAllResponseDto {
        // withContext suspends the caller until the block finishes on the IO pool, then returns
        // the block's value; anything the service throws is rethrown to the caller.
        return withContext(Dispatchers.IO){ retrofitService.getDiscoverAll(userId) }
    }

    override suspend fun getExperts(userId: String): ResponseListWrapper<TopExpert> {
        return withContext(Dispatchers.IO){ retrofitService.getExperts(userId) }
    }

    override suspend fun getFilteredCoin(type: String): ResponseListWrapper<CoinInfoModel> {
        return withContext(Dispatchers.IO){ retrofitService.getFilteredCoin(type) }
    }

    override suspend fun getCoinFilters(): ResponseListWrapper<CoinFilter> {
        return withContext(Dispatchers.IO){ retrofitService.getCoinFilters() }
    }

    override suspend fun getDiscoverSahifolios(): ResponseListWrapper<DiscoverSahifolioAllResponseDTO> {
        return withContext(Dispatchers.IO){ retrofitService.getDiscoverSahifolios() }
    }

    override suspend fun addSahifolioToWatchlist(
        userId: String
    ): ResponseDataWrapper<String> {
        // The userId is the only argument passed to the service, and the service's wrapper is
        // returned as-is.
        return withContext(Dispatchers.IO){ retrofitService.addSahifolioToWatchlist(userId)}
    }

    override suspend fun deleteSahifolioFromWatchlist(
        userId: String
    ): ResponseDataWrapper<String> {
        return withContext(Dispatchers.IO){ retrofitService.deleteSahifolioFromWatchlist(userId) }
    }

    override suspend fun getSahifolioFilterList(
        filter: String,
        page: Int
    ): ResponsePageWrapper<SahifolioModel> {
        // The filter and page are passed on without checks, so out-of-range pages are left to the
        // service.
        return withContext(Dispatchers.IO){ retrofitService.getSahifolioFilterList(filter, page) }
    }
}
