/*
 * Holds the discover screen state and starts its requests. Each load method launches a use case
 * flow in viewModelScope and collects it with a dedicated collector. That collector writes
 * straight into this model's internal mutable flows and cache fields. All collectors share
 * _progressBarStateFlow, so the flag reflects whichever request emitted last. The watchlist
 * helpers edit watchlistPortfolio in place, and the sahifolio filter list pages through results
 * using counters its collector advances.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnerex.core.SharedPreference
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSahifolioAllResponseDTO
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSectionDto
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.domain.use_case.CoinFiltersUseCase
import com.welnerex.features.dashboard.discover.domain.use_case.DeleteSahifolioWatchlistUseCase
import com.welnerex.features.dashboard.discover.domain.use_case.DiscoverAllUseCase
import com.welnerex.features.dashboard.discover.domain.use_case.DiscoverSahifolioUseCase
import com.welnerex.features.dashboard.discover.domain.use_case.ExpertsUseCase
import com.welnerex.features.dashboard.discover.domain.use_case.FilterCoinUseCase
import com.welnerex.features.dashboard.discover.domain.use_case.SahifolioFilterListUseCase
import com.welnerex.features.dashboard.discover.domain.use_case.WatchlistSahifolioUseCase
import com.welnerex.features.dashboard.discover.models.DiscoverHotCardsSection
import com.welnerex.features.dashboard.discover.models.TopExpert
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.model.SahifolioModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DiscoverAllFragmentViewModel @Inject constructor(
    val sharedPref: SharedPreference,
    private val discoverAllUseCase: DiscoverAllUseCase,
    private val discoverSahifolioUseCase: DiscoverSahifolioUseCase,
    private val expertsUseCase: ExpertsUseCase,
    private val userIdUseCase: GetUserIdUseCase,
    private val filterCoinUseCase: FilterCoinUseCase,
    private val coinFiltersUseCase: CoinFiltersUseCase,
    private val watchlistSahifolioUseCase: WatchlistSahifolioUseCase,
    private val deleteSahifolioWatchlistUseCase: DeleteSahifolioWatchlistUseCase,
    private val sahifolioFilterListUseCase: SahifolioFilterListUseCase,
) : ViewModel() {

    /**
     * Filled by DiscoverAllCollector with one null entry per returned section.
     */
    var filterList: MutableList<String?> = mutableListOf()
    /**
     * Internal so the collectors in this package can set it; views only see the read-only
     * progressBarStateFlow.
     */
    internal val _progressBarStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val progressBarStateFlow: StateFlow<Boolean> = _progressBarStateFlow

    internal val _discoverAllApiResponseStateFlow = MutableStateFlow<ArrayList<DiscoverSectionDto>?>(
        null
    )
    val discoverAllApiResponseStateFlow: StateFlow<ArrayList<DiscoverSectionDto>?> = _discoverAllApiResponseStateFlow

    internal val _discoverSahifolioApiResponseStateFlow =
        MutableStateFlow<ArrayList<DiscoverSahifolioAllResponseDTO>?>(
            null
        )
    val discoverSahifolioApiResponseStateFlow: StateFlow<ArrayList<DiscoverSahifolioAllResponseDTO>?> =
        _discoverSahifolioApiResponseStateFlow

    internal val _expertsApiResponseStateFlow =
        MutableStateFlow<ArrayList<TopExpert>?>(null)
    val expertsApiResponseStateFlow: StateFlow<ArrayList<TopExpert>?> = _expertsApiResponseStateFlow

    internal val _coinApiResponseStateFlow =
        MutableLiveData<ArrayList<CoinInfoModel>>()
    val coinApiResponseStateFlow: LiveData<ArrayList<CoinInfoModel>> = _coinApiResponseStateFlow

    internal val _coinFiltersApiResponseStateFlow =
        MutableStateFlow<ArrayList<CoinFilter>?>(null)
    val coinFiltersApiResponseStateFlow: StateFlow<ArrayList<CoinFilter>?> = _coinFiltersApiResponseStateFlow

    /**
     * Each cache field is set on Data together with its flow. For sections, experts and coin
     * filters, a non-null cache tells the collector to keep the progress bar off on later Loading
     * states.
     */
    var discoverAllApiCacheResponse: ArrayList<DiscoverSectionDto>? = null
    var discoverSahifolioApiCacheResponse: ArrayList<DiscoverSahifolioAllResponseDTO>? = null
    var expertsApiCacheResponse: ArrayList<TopExpert>? = null
    var coinFiltersApiCacheResponse: ArrayList<CoinFilter>? = null
    var discoverFilter: String = "MARKET_RANK"
    /**
     * Next page to request and the total page count from the last response. The starting total of
     * 1 lets the first getSahifolioFilterList call through with page 0.
     */
    var sahifolioFilerPage: Int = 0
    var sahifolioFilerTotalPage: Int = 1
    var bookmarkedSahifolio: Boolean = false

    /**
     * Nothing is requested when GetUserIdUseCase returns null, so the sections flow keeps its
     * current value; loadExperts follows the same rule.
     */
    fun loadDiscoverAllScreen() {
        viewModelScope.launch {
            val userId = userIdUseCase.execute()
            if (userId != null) {
                discoverAllUseCase.execute(userId).collect(DiscoverAllCollector(this@DiscoverAllFragmentViewModel))
            }
        }
    }

    fun loadDiscoverPortfolioAllScreen() {
        viewModelScope.launch {
            discoverSahifolioUseCase.execute().collect(DiscoverPortfolioAllCollector(this@DiscoverAllFragmentViewModel))
        }
    }

    fun loadExperts() {
        viewModelScope.launch {
            val userId = userIdUseCase.execute()
            if (userId != null) {
                expertsUseCase.execute(userId).collect(ExpertsCollector(this@DiscoverAllFragmentViewModel))
            }
        }
    }

    fun loadFilteredCoins(type: String) {
        viewModelScope.launch {
            filterCoinUseCase.execute(type).collect(FilteredCoinsCollector(this@DiscoverAllFragmentViewModel))
        }
    }

    fun getCoinFilters() {
        viewModelScope.launch {
            coinFiltersUseCase.execute().collect(CoinFiltersCollector(this@DiscoverAllFragmentViewModel))
        }
    }

    fun getSahifolioFilterList(filter: String) {
        // Requests run only while pages remain. E.g. with totalPages 3, calls request pages 0, 1
        // and 2; after that sahifolioFilerPage is 3 and further calls do nothing. The page
        // advances only when Data arrives, so a call made before then asks for the same page
        // again.
        if (sahifolioFilerTotalPage > sahifolioFilerPage) {
            viewModelScope.launch {
                sahifolioFilterListUseCase.execute(filter, sahifolioFilerPage)
                    .collect(SahifolioFilterListCollector(this@DiscoverAllFragmentViewModel))
            }
        }
    }

    /**
     * Local watchlist edited by addToWatchlistIfNotExists and deleteFromWatchlistIfExists; when it
     * is null, both helpers do nothing.
     */
    var watchlistPortfolio: ArrayList<SahifolioModel>? = arrayListOf()
    var portfolioMapList: HashMap<String, List<SahifolioModel>>? = hashMapOf()
    /**
     * Null means no result yet. StateFlow skips a value equal to the current one, so without a
     * reset through setAddSahifolioDefaultValue a second true would not reach collectors.
     */
    internal val _addSahifolioWatchlist: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    val addSahifolioWatchlist: StateFlow<Boolean?> = _addSahifolioWatchlist

    internal val _deleteSahifolioWatchlist: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    val deleteSahifolioWatchlist: StateFlow<Boolean?> = _deleteSahifolioWatchlist


    fun addSahifolioToWatchlist(userId: String) {
        viewModelScope.launch {
            watchlistSahifolioUseCase.execute(userId).collect(AddSahifolioToWatchlistCollector(this@DiscoverAllFragmentViewModel))
        }
    }

    fun deleteSahifolioToWatchlist(userId: String) {
        viewModelScope.launch {
            deleteSahifolioWatchlistUseCase.execute(userId).collect(DeleteSahifolioFromWatchlistCollector(this@DiscoverAllFragmentViewModel))
        }
    }

    internal val _sahifolioFilterListApiResponseStateFlow =
        MutableStateFlow<ArrayList<SahifolioModel>?>(null)
    val sahifolioFilterListApiResponseStateFlow: StateFlow<ArrayList<SahifolioModel>?> =
        _sahifolioFilterListApiResponseStateFlow
    var maxWatchlistCount = 10

    /**
     * Reads sections from the flow's current value rather than the cache and rebuilds the cards on
     * every call. A null or empty list, or a position at or past its size, gives an empty list;
     * e.g. with 3 sections, position 3 returns empty. Only the upper bound is checked, so position
     * must be 0 or more.
     */
    fun getHotCardsForPosition(position: Int): List<CardModel> {
        val discoverSectionsList = discoverAllApiResponseStateFlow.value
        if (!discoverSectionsList.isNullOrEmpty()) {
            if (position < discoverSectionsList.size) {
                val sectionDTO = discoverSectionsList[position]
                val discoverSection = generateHotCards(sectionDTO)
                return discoverSection.hotCardsList
            } else {
                return emptyList()
            }
        } else {
            return emptyList()
        }
    }

    /**
     * Copies header, filters and event onto a new section only when they are present and leaves
     * the section's defaults otherwise. Items of the first value group become CardModel objects; a
     * null values list leaves hotCardsList at its default.
     */
    fun generateHotCards(data: DiscoverSectionDto): DiscoverHotCardsSection {
        val hotCardsSection = DiscoverHotCardsSection()
        data.header?.let {
            hotCardsSection.hotCardsHeading = it
        }

        data.filters?.let {
            hotCardsSection.hotCardsFilters = it
        }

        data.event?.let {
            hotCardsSection.widgetName = it
        }

        data.values?.let { itemGroup ->
            val hotCardsItems = ArrayList<CardModel>()
            // Only the first group is used; an empty values list gives no cards.
            val sectionGroup = itemGroup.firstOrNull()
            sectionGroup?.values?.forEach { item ->
                val cardItemModel = CardModel()
                cardItemModel.id = item.id
                cardItemModel.name = item.name
                cardItemModel.externalUrl = item.externalUrl
                cardItemModel.widgets = item.widgets
                cardItemModel.cards = item.cards
                // A missing type becomes an empty string; every other field is copied as it is,
                // nulls included.
                cardItemModel.type = item.type ?: ""
                cardItemModel.author = item.author
                cardItemModel.readMinutes = item.readMinutes
                cardItemModel.sahiCount = item.sahiCount
                cardItemModel.waShareCountStr = item.waShareCountStr
                cardItemModel.publishedAt = item.publishedAt
                cardItemModel.created = item.created
                cardItemModel.expired = item.expired
                cardItemModel.expiryTime = item.expiryTime
                cardItemModel.commentsCount = item.commentsCount
                cardItemModel.totalCommentsCount = item.totalCommentsCount
                cardItemModel.topics = item.topics
                cardItemModel.userAction = item.userAction
                hotCardsItems.add(cardItemModel)
            }
            hotCardsSection.hotCardsList = hotCardsItems
        }
        return hotCardsSection
    }

    /**
     * Inserts at the front, then removes the last older entry whose user id matches. E.g. [B, A]
     * plus A2 becomes [A2, B, A]; index 2 matches, so the result is [A2, B]. Only one older match
     * is removed, so two earlier copies leave one behind.
     */
    fun addToWatchlistIfNotExists(sahifolioModel: SahifolioModel) {
        watchlistPortfolio?.add(0, sahifolioModel)
        // Last older entry of the same user, skipping the one just inserted at position 0
        var indexOfWatchlist = -1
        watchlistPortfolio?.forEachIndexed { index, item ->
            if (index != 0 && sahifolioModel.user?.id.equals(item.user?.id)) {
                indexOfWatchlist = index
            }
        }
        if (indexOfWatchlist != -1) {
            watchlistPortfolio?.removeAt(indexOfWatchlist)
        }
    }

    /**
     * Removes only the last entry whose user id matches, e.g. [A, B, A] becomes [A, B]. With no
     * match the list stays as it is, and null ids match each other here too.
     */
    fun deleteFromWatchlistIfExists(sahifolioModel: SahifolioModel) {
        var indexOfWatchlist = -1
        watchlistPortfolio?.forEachIndexed { index, item ->
            if (sahifolioModel.user?.id.equals(item.user?.id)) {
                indexOfWatchlist = index
            }
        }
        if (indexOfWatchlist != -1) {
            watchlistPortfolio?.removeAt(indexOfWatchlist)
        }
    }

    fun setAddSahifolioDefaultValue() {
        _addSahifolioWatchlist.value = null
    }
}
