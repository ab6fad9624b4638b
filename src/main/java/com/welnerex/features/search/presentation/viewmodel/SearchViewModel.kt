/*
 * Runs the search screen's requests and turns their results into StateFlows that the screen
 * observes. These cover the progress bar, a no-result flag, suggestions, popular and recent
 * searches, and one result list each for users, coins and cards. getFirstSectionSearch loads the
 * combined result, stores totals and every fetched item, but emits only the first three items of
 * each section. The first conditionalSearch for a section then emits the rest of those stored
 * items, and later calls fetch further pages through getSectionSearch. clear resets the lists and
 * counters, while recent searches are kept in shared preferences as a JSON list.
 */
package com.welnerex.features.search.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.features.search.data.remote.CardSearchDto
import com.welnerex.features.search.data.remote.CoinSearchDto
import com.welnerex.features.search.data.remote.PersonSearchDto
import com.welnerex.features.search.data.remote.SearchResultDto
import com.welnerex.features.search.domain.model.SearchFilterType
import com.welnerex.features.search.domain.use_case.PopularSearchUseCase
import com.welnerex.features.search.domain.use_case.RecentSearchUseCase
import com.welnerex.features.search.domain.use_case.SearchSuggestionUseCase
import com.welnerex.features.search.domain.use_case.SectionSearchUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val searchSuggestionUseCase: SearchSuggestionUseCase,
    private val sectionSearchUseCase: SectionSearchUseCase,
    private val popularSearchUseCase: PopularSearchUseCase,
    private val recentSearchUseCase: RecentSearchUseCase,
    private val sharedPref: SharedPreference
) : BaseViewModel() {

    /**
     * Cap on the stored recent-search list: replaceLastSearchedWord drops the oldest entry when
     * the list has exactly this many, before the new keyword is appended.
     */
    var defaultRecentSearchSize = 10

    var pageSize = 10

    /**
     * Number of coins in the preview emitted by getFirstSectionSearch, and also the start index of
     * the held-back tail that getCoinData emits later; clear sets it back to 3.
     */
    var defaultCoinSize = 3
    /**
     * Set from the first search's response only; getSectionSearch never updates it.
     */
    var coinTotalCount: Int = 0
    var coinTotalPages: Int = 0
    /**
     * Incremented before each further coin request, so with the first search at its default page 0
     * the first extra request asks for page 1.
     */
    var coinPageNumber: Int = 0
    /**
     * Stays false until the held-back coin tail has been emitted once; after that every coin
     * conditionalSearch fetches a new page.
     */
    var coinFirstLoad: Boolean = false

    var defaultUserSize = 3
    var userTotalCount: Int = 0
    var userTotalPages: Int = 0
    var userPageNumber: Int = 0
    /**
     * Same role as coinFirstLoad, for the user section.
     */
    var userFirstLoad: Boolean = false

    var defaultCardSize = 3
    var cardTotalCount: Int = 0
    var cardTotalPages: Int = 0
    var cardPageNumber: Int = 0
    /**
     * Same role as coinFirstLoad, for the card section.
     */
    var cardFirstLoad: Boolean = false

    /**
     * conditionalSearch and the get*Data methods take a parameter of the same name that hides this
     * property.
     */
    var type: String = "All"

    /**
     * Shared by every request in this class, so with overlapping requests the most recent Loading
     * state decides what is shown.
     */
    private val _progressBarStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val progressBarStateFlow: StateFlow<Boolean> = _progressBarStateFlow

    /**
     * Written only by getFirstSectionSearch, and true only when all three sections of its response
     * are empty.
     */
    private val _noResultStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val noResultStateFlow: StateFlow<Boolean> = _noResultStateFlow

    /**
     * Stays Loading until a Data state arrives whose inner list is non-null.
     */
    private val _searchSuggestionStateFlow: MutableStateFlow<ViewState<List<String>>> =
        MutableStateFlow(ViewState.Loading)
    val searchSuggestionStateFlow: StateFlow<ViewState<List<String>>> = _searchSuggestionStateFlow

    private val _userSearchStateFlow: MutableStateFlow<ViewState<ArrayList<PersonSearchDto>>> =
        MutableStateFlow(ViewState.Loading)
    val userSearchStateFlow: StateFlow<ViewState<ArrayList<PersonSearchDto>>> = _userSearchStateFlow
    /**
     * Holds every user fetched since the last clear: the first search's items plus each later
     * page; the tail after the preview is cut from this list.
     */
    var usersList: ArrayList<PersonSearchDto> = arrayListOf()

    private val _coinSearchStateFlow: MutableStateFlow<ViewState<ArrayList<CoinSearchDto>>> =
        MutableStateFlow(ViewState.Loading)
    val coinSearchStateFlow: StateFlow<ViewState<ArrayList<CoinSearchDto>>> = _coinSearchStateFlow
    var coinList: ArrayList<CoinSearchDto> = arrayListOf()

    private val _cardSearchStateFlow: MutableStateFlow<ViewState<ArrayList<CardSearchDto>>> =
        MutableStateFlow(ViewState.Loading)
    val cardSearchStateFlow: StateFlow<ViewState<ArrayList<CardSearchDto>>> = _cardSearchStateFlow
    var cardsList: ArrayList<CardSearchDto> = arrayListOf()


    private val _popularSearchStateFlow: MutableStateFlow<ViewState<List<String>>> =
        MutableStateFlow(ViewState.Loading)
    val popularSearchStateFlow: StateFlow<ViewState<List<String>>> = _popularSearchStateFlow

    private val _recentSearchStateFlow: MutableStateFlow<ViewState<List<String>>> =
        MutableStateFlow(ViewState.Loading)
    val recentSearchStateFlow: StateFlow<ViewState<List<String>>> = _recentSearchStateFlow

    /**
     * Only suggestion requests are tracked, because only getSearchSuggestion cancels its previous
     * run.
     */
    private var suggestionJob: Job? = null

    fun getSearchSuggestion(keyword: String) {
        // Each call launches a new collection and cancels the previous one, so older results
        // cannot arrive after newer ones.
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            // A Data state with a null payload or null inner list leaves the previous suggestions
            // in place; Response states are ignored.
            searchSuggestionUseCase.execute(keyword).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        // Any Loading state other than ProgressBarState.Loading hides the progress
                        // bar.
                        val progressBarState = dataState.progressBarState == ProgressBarState.Loading
                        _progressBarStateFlow.value = progressBarState
                    }

                    is DataState.Data -> {
                        dataState.data?.data?.let { list ->
                            _searchSuggestionStateFlow.value = ViewState.ContentLoaded(list)
                        }
                    }

                    is DataState.Response -> {}
                }
            }
        }
    }

    /**
     * Not tracked by a Job, so repeated calls collect in parallel and each one can overwrite the
     * popular list.
     */
    fun getPopularSearch() {
        viewModelScope.launch {
            popularSearchUseCase.execute().collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        val progressBarState = dataState.progressBarState == ProgressBarState.Loading
                        _progressBarStateFlow.value = progressBarState
                    }

                    is DataState.Data -> {
                        // Here the payload is itself the list, whereas suggestions and section
                        // results unwrap an inner data field.
                        dataState.data?.let { list ->
                            _popularSearchStateFlow.value = ViewState.ContentLoaded(list)
                        }
                    }

                    is DataState.Response -> {}
                }
            }
        }
    }


    /**
     * Must run before a new keyword is searched; otherwise the new results are appended to the old
     * lists and the previews and tails would mix old and new items. The StateFlows are not reset,
     * so observers keep their last values, and running requests are not cancelled.
     */
    fun clear() {
        coinList.clear()
        cardsList.clear()
        usersList.clear()

        defaultCoinSize = 3
        coinPageNumber = 0
        coinTotalPages = 0
        coinTotalCount = 0
        coinFirstLoad = false

        defaultUserSize = 3
        userTotalPages = 0
        userTotalCount = 0
        userPageNumber = 0
        userFirstLoad = false

        defaultCardSize = 3
        cardPageNumber = 0
        cardTotalPages = 0
        cardTotalCount = 0
        cardFirstLoad = false
        type = "All"
    }

    fun getRecentSearch() {
        viewModelScope.launch {
            recentSearchUseCase.execute().collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        val progressBarState = dataState.progressBarState == ProgressBarState.Loading
                        _progressBarStateFlow.value = progressBarState
                    }

                    is DataState.Data -> {
                        dataState.data?.let { list ->
                            _recentSearchStateFlow.value = ViewState.ContentLoaded(list)
                        }
                    }

                    is DataState.Response -> {}
                }
            }
        }
    }

    /**
     * Example with a 10-item list a..j: saving "c" removes it (9 left), nothing is dropped, and
     * "c" is appended at the end; saving a new "k" drops "a", then appends "k", keeping 10 items.
     */
    fun saveRecentSearch(keyword: String) {
        viewModelScope.launch {
            val recentSearches = deleteDuplicateSearchedWord(sharedPref.recentSearchesList(), keyword)
            replaceLastSearchedWord(recentSearches)
            recentSearches.add(keyword)
            sharedPref.setRecentSearches(Gson().toJson(recentSearches))
        }
    }

    private fun deleteDuplicateSearchedWord(recentSearches: ArrayList<String>, keyword: String): ArrayList<String> {
        // ArrayList.remove removes only the first matching entry.
        recentSearches.remove(keyword)
        return recentSearches
    }

    private fun replaceLastSearchedWord(recentSearches: ArrayList<String>) {
        // Compares with equality, so a stored list that is already longer than the cap is not
        // trimmed.
        if (recentSearches.size == defaultRecentSearchSize)
            recentSearches.removeAt(0)
    }

    /**
     * Filter values other than USER, COIN and CARD do nothing; the enum name is the type string
     * sent to the section search.
     */
    fun conditionalSearch(keyword: String, type: SearchFilterType) {
        when (type) {
            SearchFilterType.USER -> getUserData(keyword, type)
            SearchFilterType.COIN -> getCoinData(keyword, type)
            SearchFilterType.CARD -> getCardData(keyword, type)
            else -> {}
        }
    }

    private fun getCardData(keyword: String, type: SearchFilterType) {
        // The threshold 4 is one more than the preview size of 3, so the tail has at least one
        // item. Example: 10 cards stored gives indices 3 to 9, seven cards, emitted without a
        // request.
        if (!cardFirstLoad && cardsList.size >= 4) {
            cardFirstLoad = true
            val list = arrayListOf<CardSearchDto>()
            list.addAll(cardsList.subList(defaultCardSize, cardsList.size))
            _cardSearchStateFlow.value = ViewState.ContentLoaded(list)
        } else {
            cardPageNumber += 1
            // The page size is fixed at 10 here, and the page number is incremented before the
            // request so no page is requested twice.
            getSectionSearch(keyword, type.name, 10, cardPageNumber)
        }
    }

    private fun getCoinData(keyword: String, type: SearchFilterType) {
        // Same logic as getCardData: with 6 coins stored, the first call emits coins 3 to 5 and
        // later calls fetch pages 1, 2 and onward.
        if (!coinFirstLoad && coinList.size >= 4) {
            coinFirstLoad = true
            val list = arrayListOf<CoinSearchDto>()
            list.addAll(coinList.subList(defaultCoinSize, coinList.size))
            _coinSearchStateFlow.value = ViewState.ContentLoaded(list)
        } else {
            coinPageNumber += 1
            getSectionSearch(keyword, type.name, 10, coinPageNumber)
        }
    }

    private fun getUserData(keyword: String, type: SearchFilterType) {
        // Same logic as getCardData, for users.
        if (!userFirstLoad && usersList.size >= 4) {
            userFirstLoad = true
            val list = arrayListOf<PersonSearchDto>()
            list.addAll(usersList.subList(defaultUserSize, usersList.size))
            _userSearchStateFlow.value = ViewState.ContentLoaded(list)
        } else {
            userPageNumber += 1
            getSectionSearch(keyword, type.name, 10, userPageNumber)
        }
    }

    /**
     * Any section present in the response is appended and emitted, not only the section asked for,
     * and totals and page counters are left unchanged.
     */
    fun getSectionSearch(
        keyword: String,
        type: String,
        size: Int = 10,
        page: Int = 0,
    ) {
        viewModelScope.launch {
            sectionSearchUseCase.execute(keyword, type, size, page).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        val progressBarState = dataState.progressBarState == ProgressBarState.Loading
                        _progressBarStateFlow.value = progressBarState
                    }

                    is DataState.Data -> {
                        // Each extract method emits only the items from this response, not the
                        // accumulated list, so the observer must append them itself.
                        dataState.data?.data?.let { search ->
                            extractCoins(search)
                            extractUsers(search)
                            extractCards(search)
                        }
                    }

                    is DataState.Response -> {}
                }
            }
        }
    }

    /**
     * Does nothing when the section is null or empty, so an empty last page leaves the previous
     * card state in place.
     */
    private fun extractCards(searchResultDto: SearchResultDto) {
        if (!CollectionUtils.isEmpty(searchResultDto.cards?.content)) {
            cardsList.addAll(searchResultDto.cards?.content ?: arrayListOf())
            _cardSearchStateFlow.value = ViewState.ContentLoaded(searchResultDto.cards?.content!!)
        }
    }

    private fun extractUsers(searchResultDto: SearchResultDto) {
        if (!CollectionUtils.isEmpty(searchResultDto.users?.content)) {
            usersList.addAll(searchResultDto.users?.content ?: arrayListOf())
            _userSearchStateFlow.value = ViewState.ContentLoaded(searchResultDto.users?.content!!)
        }
    }

    private fun extractCoins(searchResultDto: SearchResultDto) {
        if (!CollectionUtils.isEmpty(searchResultDto.coins?.content)) {
            coinList.addAll(searchResultDto.coins?.content ?: arrayListOf())
            _coinSearchStateFlow.value = ViewState.ContentLoaded(searchResultDto.coins?.content!!)


        }
    }

    /**
     * Fills the lists and totals for all three sections from one response. A section with more
     * than its preview size emits only its first items: 10 coins returned gives a coinList of 10
     * and an emitted list of 3, while 2 coins returned are emitted as they are.
     */
    fun getFirstSectionSearch(
        keyword: String,
        type: SearchFilterType,
        size: Int = 10,
        page: Int = 0,
    ) {
        viewModelScope.launch {
            sectionSearchUseCase.execute(keyword, type.name, size, page).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        val progressBarState = dataState.progressBarState == ProgressBarState.Loading
                        _progressBarStateFlow.value = progressBarState
                    }

                    is DataState.Data -> {
                        // A Data state with a null payload changes nothing, including the
                        // no-result flag.
                        dataState.data?.data?.let { searchResult ->

                            var isCoinEmpty = false
                            var isUserEmpty = false
                            var isCardEmpty = false

                            if (!CollectionUtils.isEmpty(searchResult.coins?.content)) {
                                coinTotalCount = searchResult.coins?.totalElements ?: 0
                                coinTotalPages = searchResult.coins?.totalPages ?: 0
                                coinList.addAll(searchResult.coins?.content ?: arrayListOf())
                                // Compares the response size, not the stored list size; the two
                                // only match when clear ran before this call.
                                if ((searchResult.coins?.content?.size ?: 0) > defaultCoinSize) {
                                    val list = ArrayList<CoinSearchDto>()
                                    list.addAll(coinList.subList(0, defaultCoinSize))
                                    _coinSearchStateFlow.value = ViewState.ContentLoaded(list)
                                } else
                                    _coinSearchStateFlow.value = ViewState.ContentLoaded(coinList)
                            } else
                                isCoinEmpty = true

                            // Same steps as the coin section, using defaultUserSize.
                            if (!CollectionUtils.isEmpty(searchResult.users?.content)) {
                                userTotalCount = searchResult.users?.totalElements ?: 0
                                userTotalPages = searchResult.users?.totalPages ?: 0
                                usersList.addAll(searchResult.users?.content ?: arrayListOf())
                                if ((searchResult.users?.content?.size ?: 0) > defaultUserSize) {
                                    val list = ArrayList<PersonSearchDto>()
                                    list.addAll(usersList.subList(0, defaultUserSize))
                                    _userSearchStateFlow.value = ViewState.ContentLoaded(list)
                                } else
                                    _userSearchStateFlow.value = ViewState.ContentLoaded(usersList)
                            } else
                                isUserEmpty = true

                            // Same steps as the coin section, using defaultCardSize.
                            if (!CollectionUtils.isEmpty(searchResult.cards?.content)) {
                                cardTotalCount = searchResult.cards?.totalElements ?: 0
                                cardTotalPages = searchResult.cards?.totalPages ?: 0
                                cardsList.addAll(searchResult.cards?.content ?: arrayListOf())
                                if ((searchResult.cards?.content?.size ?: 0) > defaultCardSize) {
                                    val list = ArrayList<CardSearchDto>()
                                    list.addAll(cardsList.subList(0, defaultCardSize))
                                    _cardSearchStateFlow.value = ViewState.ContentLoaded(list)
                                } else
                                    _cardSearchStateFlow.value = ViewState.ContentLoaded(cardsList)
                            } else
                                isCardEmpty = true

                            // A section counts as empty when its content is null or has no items,
                            // regardless of its totalElements.
                            if (isCoinEmpty && isUserEmpty && isCardEmpty)
                                _noResultStateFlow.value = true
                            else
                                _noResultStateFlow.value = false
                        }
                    }

                    is DataState.Response -> {}
                }
            }
        }
    }

}
