/*
 * Declares the suspending remote calls behind the discover screen. They cover the all-sections
 * feed, experts, coin lists and their filters, sahifolio sections, a paged sahifolio list, and
 * watchlist add and remove.
 */
package com.welnerex.features.dashboard.discover.data.remote

import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.models.TopExpert
import com.welnerex.features.sahifolio.model.SahifolioModel

interface DiscoverDataSource {

    suspend fun getDiscoverAll(userId: String): DiscoverAllResponseDto

    suspend fun getExperts(userId: String): ResponseListWrapper<TopExpert>

    suspend fun getFilteredCoin(type: String): ResponseListWrapper<CoinInfoModel>

    suspend fun getCoinFilters(): ResponseListWrapper<CoinFilter>

    suspend fun getDiscoverSahifolios(): ResponseListWrapper<DiscoverSahifolioAllResponseDTO>

    /**
     * page is passed through to the source, and the result comes back in a ResponsePageWrapper
     * rather than a plain list.
     */
    suspend fun getSahifolioFilterList(
        filter: String,
        page: Int
    ): ResponsePageWrapper<SahifolioModel>

    suspend fun addSahifolioToWatchlist(userId: String): ResponseDataWrapper<String>

    suspend fun deleteSahifolioFromWatchlist(userId: String): ResponseDataWrapper<String>
}
