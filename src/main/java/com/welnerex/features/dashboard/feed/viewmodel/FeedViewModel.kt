/*
 * Connects the feed screens to FeedRepository and CoinRepository, turning repository Flows into
 * LiveData the UI observes. Most methods launch a coroutine in viewModelScope, collect one
 * repository Flow, and post the value on success, while error results are dropped and leave the
 * previous value in place. A few methods return a `liveData` builder instead, so each observer
 * gets its own stream of ViewState emissions. getProfileCards runs three profile requests at once
 * and sends each result to the same handlers the single-request methods use. Shared mutable state
 * (the cache fields, cardTypeList, cardViewedId) lives only in memory for the life of the
 * ViewModel.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.database.entity.CoinDTO
import com.welnerex.features.ResultWrapper
import com.welnerex.features.coin.repository.CoinRepository
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.CollectionModel
import com.welnerex.features.dashboard.feed.models.CollectionResponseModel
import com.welnerex.features.dashboard.feed.models.DataSuggestion
import com.welnerex.features.dashboard.feed.repository.FeedRepository
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.tracking.AppEventTracker
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

/**
 * The repositories and preferences are injected, so the ViewModel creates no data sources of its
 * own; sharedPref also decides which branches the collection and profile requests take.
 */
class FeedViewModel @Inject constructor(
    internal val feedRepo: FeedRepository,
    private val coinRepo: CoinRepository,
    val sharedPref: SharedPreference,
    val userIdUseCase: GetUserIdUseCase
) : BaseViewModel() {
    private val _text = MutableLiveData<String>().apply {
        value = "This is Feed Fragment"
    }
    var currentPositionInFeed = 0
    val text: LiveData<String> = _text
    /**
     * Page size used by every paging method here when the caller gives none.
     */
    val defaultPageSize = 10
    var collectionAdded: MutableLiveData<String> = MutableLiveData()
    var collectionDeleted: MutableLiveData<Boolean> = MutableLiveData()
    var postLiked: MutableLiveData<Boolean> = MutableLiveData()
    var pollOptionSelected: MutableLiveData<String> = MutableLiveData()
    var showNudge: MutableLiveData<Boolean> = MutableLiveData()
    var performShare: MutableLiveData<Boolean> = MutableLiveData()
    var isEngagementCardActionDone = false
    var feedType = ""
    var dataSuggestion: List<DataSuggestion> = listOf()
    val _cardData = MutableLiveData<ResponsePageWrapper<CardModel>>()
    val cardData: LiveData<ResponsePageWrapper<CardModel>> = _cardData
    /**
     * Grows on each successful getCollectionCards call and is never cleared here, so loading the
     * same collection twice adds its card types twice.
     */
    var cardTypeList = arrayListOf<String>()
    val _singleCardData = MutableLiveData<ResponseDataWrapper<CardModel>>()
    val singleCardData: LiveData<ResponseDataWrapper<CardModel>> = _singleCardData
    internal val _showEngagementSheet = MutableLiveData<Boolean>()
    val showEngagementSheet: LiveData<Boolean> = _showEngagementSheet

    internal val _userActionFeeds = MutableLiveData<ResponsePageWrapper<CardModel>>()
    val userActionFeeds: LiveData<ResponsePageWrapper<CardModel>> = _userActionFeeds

    internal val _collectionCards = MutableLiveData<ResponseListWrapper<CardModel>>()
    val collectionCards: LiveData<ResponseListWrapper<CardModel>> = _collectionCards
    /**
     * Replaced as a whole on each successful collection fetch, and set to null when the response
     * or its data is null.
     */
    var collectionCardList: ArrayList<CardModel>? = arrayListOf()

    internal val _taggedFeeds = MutableLiveData<ResponsePageWrapper<CardModel>>()
    val taggedFeeds: LiveData<ResponsePageWrapper<CardModel>> = _taggedFeeds

    internal val _myFeeds = MutableLiveData<ResponsePageWrapper<CardModel>>()
    val myFeeds: LiveData<ResponsePageWrapper<CardModel>> = _myFeeds

    internal val _mySavedCards = MutableLiveData<ResponsePageWrapper<CardModel>>()
    val savedCards: LiveData<ResponsePageWrapper<CardModel>> = _mySavedCards

    internal val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    internal val _appInfoLiveData = MutableLiveData<Boolean>()
    val appInfoLiveData: LiveData<Boolean> = _appInfoLiveData

    internal val _cardDeleted = MutableLiveData<Boolean>()
    val cardDeleted: LiveData<Boolean> = _cardDeleted

    internal val _newFeedNumberLiveData = MutableLiveData<String>()
    val newFeedNumberLiveData: LiveData<String> = _newFeedNumberLiveData

    /**
     * getProfileCards checks these cache fields for null to decide whether to show progress;
     * feedsCacheData is filled only by getFeedData.
     */
    var feedsCacheData: ResponsePageWrapper<CardModel>? = null
    var savedCardsCacheData: ResponsePageWrapper<CardModel>? = null
    var userActionFeedsCacheData: ResponsePageWrapper<CardModel>? = null
    var taggedFeedsCacheData: ResponsePageWrapper<CardModel>? = null

    internal val _collectionLiveData = MutableLiveData<CollectionResponseModel>()
    val collectionLiveData: LiveData<CollectionResponseModel> = _collectionLiveData

    /**
     * Pages through the main feed; the result, error or not, ends up in handleFeedPage, which gets
     * the same flags so it can tell which page and mode produced it.
     */
    fun getFeedData(
        fetchRead: Boolean = true,
        size: Int = defaultPageSize,
        page: Int = 0,
        firstUnreadCalled: Boolean = false,
        filter: String = "",
        dashboard: Boolean = true
    ) {
        // Progress is posted before the coroutine starts, so the UI shows it even before the
        // repository emits.
        _showProgress.postValue(true)
        // Example: page 0, fetchRead false, filter "" and dashboard true give true. The check uses
        // the raw page, so a page of -1 gives false even though returnValidPage later sends 0 as
        // the page.
        val forOnBoardFeed = page == 0 && !fetchRead && TextUtils.isEmpty(filter) && dashboard
        viewModelScope.launch {
            feedRepo.getFeedPost(
                fetchRead,
                filter,
                size,
                returnValidPage(page),
                forOnBoardFeed
            ).collectLatest { result ->
                if (result is ResultWrapper.Success) {
                    // Only the unfiltered first page of read posts, outside the first-unread call,
                    // is cached; later pages and filtered results never overwrite it.
                    if (fetchRead && page == 0 && !firstUnreadCalled && filter.isEmpty()) {
                        feedsCacheData = result.value
                    }
                }
                handleFeedPage(result, fetchRead, page, firstUnreadCalled, filter)
            }
        }
    }

    /**
     * Buckets an unread count into a badge label, for example 3 gives "", 8 gives "5+", 15 gives
     * "10+" and 40 gives "20+"; null also gives "".
     */
    internal fun formatUnreadFeedNum(unreadFeedNum: Int?): String {
        return when (unreadFeedNum) {
            null -> ""
            in 0..5 -> ""
            in 6..10 -> "5+"
            in 11..20 -> "10+"
            else -> "20+"
        }
    }

    /**
     * Success results go to _userActionFeeds through handleUserActivityResponse; errors are
     * ignored.
     */
    fun getUserActionFeeds(userId: String = "", size: Int = defaultPageSize, page: Int = 0) {
        viewModelScope.launch {
            feedRepo.getUserActionFeeds(userId, size, returnValidPage(page))
                .collectLatest { handleUserActivityResponse(it) }
        }
    }

    /**
     * The list and the type list are updated before the LiveData is posted, so an observer
     * reacting to collectionCards can already read both.
     */
    fun getCollectionCards(collectionId: String) {
        viewModelScope.launch {
            feedRepo.getCollectionCards(collectionId)
                .collectLatest { result ->
                    if (result is ResultWrapper.Success) {
                        setCollectionList(result.value)
                        setCardTypeList(result.value)
                        _collectionCards.postValue(result.value)
                    }
                }
        }
    }

    internal fun setCollectionList(cardResponse: ResponseListWrapper<CardModel>?) {
        collectionCardList = cardResponse?.data
    }

    /**
     * Adds one entry per card, in response order, including repeated types.
     */
    internal fun setCardTypeList(cardResponse: ResponseListWrapper<CardModel>?) {
        cardResponse?.data?.forEach {
            cardTypeList.add(it.type)
        }
    }

    /**
     * Only success results are posted; an error leaves taggedFeeds unchanged.
     */
    fun getTaggedFeeds(userId: String = "", size: Int = defaultPageSize, page: Int = 0) {
        viewModelScope.launch {
            feedRepo.getTaggedFeeds(userId, size, returnValidPage(page))
                .collectLatest { result ->
                    if (result is ResultWrapper.Success) {
                        _taggedFeeds.postValue(result.value)
                    }
                }
        }
    }

    fun getMyFeeds(userId: String = "", size: Int = defaultPageSize, page: Int = 0) {
        viewModelScope.launch {
            feedRepo.getMyFeeds(userId, size, returnValidPage(page))
                .collectLatest { handleUserCardResponse(it) }
        }
    }


    /**
     * Unlike the other paging calls, page is passed as given, without returnValidPage.
     */
    fun getUserSavedCards(collectionId: String = "", size: Int = defaultPageSize, page: Int = 0) {
        viewModelScope.launch {
            feedRepo.getUserSavedCards(collectionId, size, page)
                .collectLatest { handleSavedCardResponse(it) }
        }
    }

    /**
     * Assigns `value` directly, so it must run on the main thread; both callers run it inside
     * viewModelScope, whose dispatcher is the main thread.
     */
    internal fun handleSavedCardResponse(savedCards: ResultWrapper<ResponsePageWrapper<CardModel>>) {
        when (savedCards) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
            }

            is ResultWrapper.Success -> {
                _mySavedCards.value = savedCards.value
            }
        }
    }

    /**
     * combine emits only after both flows have emitted at least once, then again on each new
     * emission from either, pairing it with the latest from the other; each half is posted on its
     * own if it succeeded.
     */
    fun getFeedData(id: String) {
        viewModelScope.launch {
            feedRepo.getFeedPost(
                filter = "",
                showOnBoardingFeedCard = false
            ).combine(feedRepo.getCardResponse(id)) { feedsData, singleCardData ->
                Pair(feedsData, singleCardData)
            }.collectLatest { (feeds, card) ->
                if (feeds is ResultWrapper.Success) {
                    _cardData.postValue(feeds.value)
                }
                if (card is ResultWrapper.Success) {
                    _singleCardData.postValue(card.value)
                }
            }
        }
    }

    /**
     * A new `liveData` block runs for each call and stays active while observed; the loading state
     * is emitted in onStart, before the repository's first result.
     */
    fun getCard(cardId: String): LiveData<ViewState<CardModel>> = liveData {
        feedRepo.getCardResponse(cardId)
            .onStart { GetCardLoadingCollector(this@liveData)(this) }
            .collectLatest { emitCard(it) }
    }

    /**
     * Shares _singleCardData with getFeedData(id), so whichever success arrives last is what
     * observers see.
     */
    fun fetchSingleCard(cardId: String) {
        viewModelScope.launch {
            feedRepo.getCardResponse(cardId).collectLatest { result ->
                if (result is ResultWrapper.Success) {
                    _singleCardData.postValue(result.value)
                }
            }
        }
    }

    /**
     * Posts false on any non-success result, so observers hear about failures as well as
     * successes.
     */
    fun updateUserAction(cardId: String, suffix: String) {
        viewModelScope.launch {
            feedRepo.updateUserAction(cardId, suffix).collectLatest { result ->
                postLiked.postValue(result is ResultWrapper.Success)
            }
        }
    }

    /**
     * firstOrNull collects the first emission and then cancels the flow; the result is discarded.
     */
    fun updateWhatsAppAction(cardId: String) {
        viewModelScope.launch {
            feedRepo.updateWhatsAppAction(cardId).firstOrNull()
        }
    }

    /**
     * performShare receives true or false for each result, like postLiked.
     */
    fun updateWhatsAppShareAction(cardId: String) {
        viewModelScope.launch {
            feedRepo.updateWhatsAppShareAction(cardId)
                .collectLatest { result ->
                    performShare.postValue(result is ResultWrapper.Success)
                }
        }
    }

    /**
     * Posts the option id given by the caller, not one from the response, and only on success.
     */
    fun updatePollSelectionStatus(cardId: String, pollOptionId: String) {
        viewModelScope.launch {
            feedRepo.updatePollSelectionStatus(cardId, pollOptionId)
                .collectLatest { result ->
                    if (result is ResultWrapper.Success) {
                        pollOptionSelected.postValue(pollOptionId)
                    }
                }
        }
    }

    /**
     * Posts the collection id on success only; failures produce no signal.
     */
    fun updateCardCollection(cardId: String, collectionId: String) {
        viewModelScope.launch {
            feedRepo.updateCardCollection(cardId, collectionId)
                .collectLatest { result ->
                    if (result is ResultWrapper.Success) {
                        collectionAdded.postValue(collectionId)
                    }
                }
        }
    }

    /**
     * Posts true or false for each result, so failures reach observers.
     */
    fun deleteCardCollection(cardId: String, collectionId: String) {
        viewModelScope.launch {
            feedRepo.deleteCardCollection(cardId, collectionId)
                .collectLatest { result ->
                    collectionDeleted.postValue(result is ResultWrapper.Success)
                }
        }
    }

    /**
     * Each call and each observer get a separate collection stream, apart from
     * _collectionLiveData.
     */
    fun getCollections(userId: String): LiveData<ViewState<CollectionResponseModel>> = liveData {
        feedRepo.getCollections(userId).collectLatest { emitCollections(it) }
    }

    fun getCollectionsData(userId: String) {
        viewModelScope.launch {
            // Collections are only fetched while no default collection is stored
            if (!TextUtils.isEmpty(sharedPref.defaultCollectionID)) {
                // Returning here skips the request entirely, so collectionLiveData keeps any
                // earlier value.
                return@launch
            }

            feedRepo.getCollections(userId).collectLatest { handleCollectionResponse(it) }
        }
    }

    /**
     * The flow is collected only to make the request run; every result is discarded, so no
     * observer learns whether the collection was created.
     */
    fun addCollection(name: String) {
        val model = CollectionModel()
        model.name = name
        viewModelScope.launch {
            feedRepo.addCollection(model).collectLatest { }
        }
    }

    /**
     * Fire-and-forget: only the first result is taken and it is ignored.
     */
    fun markCardRead(cardId: String) {
        viewModelScope.launch {
            feedRepo.markCardRead(cardId).firstOrNull()
        }
    }

    /**
     * A LiveData version of deleteCard, with loading and result states for one observer;
     * deleteCard below only posts a success flag to cardDeleted.
     */
    fun deleteCardLiveData(cardId: String): LiveData<ViewState<CardModel>> = liveData {
        feedRepo.deleteCard(cardId)
            .onStart { DeleteCardLiveDataLoadingCollector(this@liveData)(this) }
            .collectLatest { DeleteCardLiveDataResultCollector(this@liveData)(it) }
    }

    fun deleteCard(cardId: String) {
        viewModelScope.launch {
            feedRepo.deleteCard(cardId).collectLatest { result ->
                _cardDeleted.postValue(result is ResultWrapper.Success)
            }
        }
    }

    /**
     * The report body is passed straight to the repository; a loading state is emitted before the
     * first result.
     */
    fun reportCard(
        cardId: String,
        body: WeakHashMap<String, String>
    ): LiveData<ViewState<CardModel>> = liveData {
        feedRepo.reportCard(cardId, body)
            .onStart { this@liveData.emitLoadingState() }
            .collectLatest { ReportCardLiveDataBlock(this@liveData).handle(it) }
    }

    /**
     * Posts whether the app-info request succeeded, once for each emission.
     */
    fun appInfo() {
        viewModelScope.launch {
            feedRepo.appInfo().collectLatest { result ->
                _appInfoLiveData.postValue(result is ResultWrapper.Success)
            }
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, so its cost falls on the caller.
     */
    fun getCoin(coinId: String): CoinDTO? {
        return coinRepo.getCoin(coinId)
    }

    /**
     * Records card ids already seen so a caller can check each card once; only the key matters,
     * since the value is always true.
     */
    var cardViewedId = HashMap<String, Boolean>()

    /**
     * Each call starts its own delay, taken from the preference in milliseconds; pending delays
     * are cancelled when viewModelScope is cancelled.
     */
    fun showEngagementBottomsheet(show: Boolean) {
        viewModelScope.launch {
            val time = sharedPref.engagmentCardTime
            delay(time)
            _showEngagementSheet.postValue(show)
        }
    }

    fun addCardViewedId(cardId: String) {
        cardViewedId[cardId] = true
    }

    /**
     * True until addCardViewedId has been called for this id.
     */
    fun isCardIdNotPresent(cardId: String): Boolean {
        return !cardViewedId.containsKey(cardId)
    }

    /**
     * Loads the three profile sections concurrently and sends each result through the same
     * handlers the single-section methods use.
     */
    fun getProfileCards(profileId: String, size: Int, page: Int = 0) {
        viewModelScope.launch {

            // Show progress while any of the cached profile sections is still missing
            if (feedsCacheData == null || savedCardsCacheData == null || userActionFeedsCacheData == null) {
                _showProgress.postValue(true)
            }

            try {
                // Both async blocks start at once, so the requests overlap instead of running one
                // after another.
                val userCardsApi =
                    async {
                        feedRepo.getMyFeeds(profileId, size, page).firstOrNull()
                    }
                val userActivityCardsApi =
                    async {
                        feedRepo.getUserActionFeeds(profileId, size, page).firstOrNull()
                    }
                // Chosen once for the request and its result: the collections request itself stores
                // a default collection.
                val savedCardsOfDefault = userIdUseCase.execute().equals(profileId, ignoreCase = true) &&
                    !TextUtils.isEmpty(sharedPref.defaultCollectionID)
                // The type of this result depends on savedCardsOfDefault, which is why the
                // handling below casts it.
                val userCollectionApi =
                    async {
                        if (savedCardsOfDefault) {
                            feedRepo.getUserSavedCards(sharedPref.defaultCollectionID.orEmpty(), size, page)
                                .firstOrNull()
                        } else {
                            feedRepo.getCollections(profileId).firstOrNull()
                        }
                    }
                // Results are awaited and handled in a fixed order: own cards, then activity, then
                // collections; a flow that emitted nothing gives null and is skipped.
                userCardsApi.await()?.let {
                    handleUserCardResponse(it)
                }
                userActivityCardsApi.await()?.let {
                    handleUserActivityResponse(it)
                }
                userCollectionApi.await()?.let {
                    if (savedCardsOfDefault) {
                        // The cast matches the branch taken in the async block, because both read
                        // the same savedCardsOfDefault value.
                        handleSavedCardResponse(it as ResultWrapper<ResponsePageWrapper<CardModel>>)
                    } else {
                        handleCollectionResponse(it as ResultWrapper<CollectionResponseModel>)
                    }
                }
                // Progress is hidden once all three results are handled, whether or not each one
                // succeeded.
                _showProgress.postValue(false)
            } catch (e: Exception) {
                // Any exception thrown while building or awaiting the requests is reported to the
                // tracker and not rethrown.
                AppEventTracker.trackNonFatalExceptions(e)
            }
        }

    }

    /**
     * An error result leaves myFeeds with its previous value.
     */
    internal fun handleUserCardResponse(userCards: ResultWrapper<ResponsePageWrapper<CardModel>>) {
        when (userCards) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
            }

            is ResultWrapper.Success -> {
                _myFeeds.postValue(userCards.value)
            }
        }
    }

    /**
     * Same pattern as handleUserCardResponse, for the activity feed.
     */
    internal fun handleUserActivityResponse(userActivities: ResultWrapper<ResponsePageWrapper<CardModel>>) {
        when (userActivities) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
            }

            is ResultWrapper.Success -> {
                _userActionFeeds.postValue(userActivities.value)
            }
        }
    }

    /**
     * Used by getCollectionsData and the collection branch of getProfileCards; errors leave
     * collectionLiveData unchanged.
     */
    internal fun handleCollectionResponse(collection: ResultWrapper<CollectionResponseModel>) {
        when (collection) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
            }

            is ResultWrapper.Success -> {
                _collectionLiveData.postValue(collection.value)
            }
        }
    }

    /**
     * Maps the value -1 to page 0, for example returnValidPage(-1) gives 0; every other value,
     * including other negatives, is returned unchanged.
     */
    internal fun returnValidPage(page: Int): Int {
        return if (page == -1) {
            0
        } else {
            page
        }
    }
}
