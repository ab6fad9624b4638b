/*
 * Holds the screen state for a user's social network: following, followers, friends, friend
 * requests, suggestions, a feed, and a rotating window over expert suggestions. Most public
 * actions post true to the progress LiveData, launch a coroutine in viewModelScope and collect a
 * repository flow, handing each emission to a handler that receives this ViewModel and writes the
 * backing LiveData fields. The following and followers lists share one StateFlow and one page
 * counter. getFollowing or getFollowers must run first to reset the page and record totalPages,
 * and only then does the matching loadNext method fetch later pages. Expert suggestions are read
 * from _expertSuggestions and sliced by getList.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.database.repository.UserRepository
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.DataSuggestion
import com.welnerex.features.dashboard.feed.repository.FeedRepository
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.NetworkDTOs
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.dashboard.usernetwork.UserNetworkRepository
import com.welnerex.features.dashboard.usernetwork.viewmodel.saveDataSuggestion as saveSuggestions

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class UserNetworkViewModel @Inject constructor(
    internal val userNetworkRepository: UserNetworkRepository,
    private val feedRepo: FeedRepository,
    val userRepo: UserRepository
) : BaseViewModel() {

    /**
     * Page counter shared by following and followers paging; getFollowing and getFollowers reset
     * it to 0, and the loadNext methods pre-increment it.
     */
    private var page = 0
    /**
     * The totalPages of the last successful list response, or 0 when that response had no data,
     * which blocks every further page load.
     */
    private var totalPages = 0

    /**
     * One state holds both the following and the followers list, so observers see whichever was
     * loaded last; it starts as an empty ResponsePageWrapper.
     */
    private val _followersFollowingListStateFlow = MutableStateFlow(value = ResponsePageWrapper<FollowFollowingResponse>())
    val followersFollowingListStateFlow: StateFlow<ResponsePageWrapper<FollowFollowingResponse>> get() = _followersFollowingListStateFlow

    private val _errorMessageLiveData = MutableLiveData<String>()
    val errorMessageLiveData get() = _errorMessageLiveData

    /**
     * Null when the repository exposes no flow; asLiveData collects the flow only while the
     * LiveData has active observers.
     */
    val allUsers = userRepo.allUsers?.asLiveData()

    val singleData: LiveData<UserNetworkDTO> get() = _singleData
    /**
     * Internal rather than private, so handlers in the same module that are built with this
     * ViewModel can post results here; the other internal backing fields work the same way.
     */
    internal val _singleData = MutableLiveData<UserNetworkDTO>()

    val followData: LiveData<ResponseDataWrapper<NetworkDTO>> get() = _followData
    internal val _followData = MutableLiveData<ResponseDataWrapper<NetworkDTO>>()

    val expertSuggestions get() = _expertSuggestions
    internal val _expertSuggestions = MutableLiveData<List<DataSuggestion>>()

    val paginateExpertSuggestions: LiveData<List<DataSuggestion>> get() = _paginateExpertSuggestions
    private val _paginateExpertSuggestions = MutableLiveData<List<DataSuggestion>>()

    val unfollowData: LiveData<ResponseDataWrapper<NetworkDTO>> get() = _unfollowData
    internal val _unfollowData = MutableLiveData<ResponseDataWrapper<NetworkDTO>>()

    /**
     * getFriendsProfile posts the progress flag only while this is null.
     */
    var friendCachedProfile: ResponseDataWrapper<NetworkDTO>? = null

    val sendRequestData: LiveData<ResponseDataWrapper<NetworkDTO>> get() = _sendRequestData
    internal val _sendRequestData = MutableLiveData<ResponseDataWrapper<NetworkDTO>>()

    val unfriendData: LiveData<ResponseDataWrapper<NetworkDTO>> get() = _unfriendData
    internal val _unfriendData = MutableLiveData<ResponseDataWrapper<NetworkDTO>>()

    val sendActionData: LiveData<ResponseDataWrapper<NetworkDTO>> get() = _sendActionData
    internal val _sendActionData = MutableLiveData<ResponseDataWrapper<NetworkDTO>>()

    val followingIdList: LiveData<ResponseListWrapper<NetworkDTO>> get() = _followingIDList
    internal val _followingIDList = MutableLiveData<ResponseListWrapper<NetworkDTO>>()

    val followersIDList: LiveData<ResponseListWrapper<NetworkDTO>> get() = _followersIDList
    internal val _followersIDList = MutableLiveData<ResponseListWrapper<NetworkDTO>>()

    val pendingIdsList: LiveData<ResponseListWrapper<NetworkDTO>> get() = _pendingIdsList
    internal val _pendingIdsList = MutableLiveData<ResponseListWrapper<NetworkDTO>>()

    val followersList: LiveData<ResponseListWrapper<UserProfileResponse>> get() = _followersList
    private var _followersList = MutableLiveData<ResponseListWrapper<UserProfileResponse>>()

    val friendList: LiveData<ResponseListWrapper<UserProfileResponse>> get() = _friendList
    internal val _friendList = MutableLiveData<ResponseListWrapper<UserProfileResponse>>()

    val friendListId: LiveData<ResponseListWrapper<NetworkDTO>> get() = _friendListId
    internal val _friendListId = MutableLiveData<ResponseListWrapper<NetworkDTO>>()

    val requestList: LiveData<ResponseListWrapper<UserProfileResponse>> get() = _requestList
    internal val _requestList = MutableLiveData<ResponseListWrapper<UserProfileResponse>>()

    val requestId: LiveData<ResponseListWrapper<NetworkDTO>> get() = _requestId
    internal val _requestId = MutableLiveData<ResponseListWrapper<NetworkDTO>>()

    val suggestionList: LiveData<ResponseListWrapper<UserProfileResponse>> get() = _suggestionList
    internal val _suggestionList = MutableLiveData<ResponseListWrapper<UserProfileResponse>>()

    val suggestionsId: LiveData<ResponseListWrapper<NetworkDTO>> get() = _suggestionsId
    internal val _suggestionsId = MutableLiveData<ResponseListWrapper<NetworkDTO>>()

    val showProgress: LiveData<Boolean> get() = _showProgress
    internal val _showProgress = MutableLiveData<Boolean>()

    val friendProfile: LiveData<ResponseDataWrapper<NetworkDTO>> get() = _friendProfile
    internal val _friendProfile = MutableLiveData<ResponseDataWrapper<NetworkDTO>>()

    val cardData: LiveData<ResponsePageWrapper<CardModel>> get() = _cardData
    val _cardData = MutableLiveData<ResponsePageWrapper<CardModel>>()

    /**
     * Number of expert suggestions getList publishes per call; shuffleCount marks where the next
     * slice begins.
     */
    var chunkSize = 4
    private var shuffleCount = 0

    /**
     * postValue lets the progress flag be set from any thread and reaches observers later on the
     * main thread. collectLatest cancels the handler for an earlier emission if a newer one
     * arrives while that handler is still suspended.
     */
    fun followUser(networkDTO: NetworkDTO) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.followUser(networkDTO = networkDTO)
                .collectLatest { FollowUserResultHandler(this@UserNetworkViewModel).handle(it) }
        }
    }

    /**
     * Same pattern as followUser, but for a batch of users sent as one NetworkDTOs request.
     */
    fun followAllUser(networkDTO: NetworkDTOs) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.followAllUsers(networkDTOs = networkDTO)
                .collectLatest { FollowAllUserResultHandler(this@UserNetworkViewModel).handle(it) }
        }
    }

    fun unFollowUser(networkDTO: NetworkDTO) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.unFollowUser(networkDTO = networkDTO)
                .collectLatest { handleUnFollowUserResult(it) }
        }
    }

    fun sendFriendRequest(networkDTO: NetworkDTO) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.sendFriendRequest(networkDTO = networkDTO)
                .collectLatest { handleSendFriendRequestResult(it) }
        }
    }

    fun unfriendUser(networkDTO: NetworkDTO) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.unfriendUser(networkDTO = networkDTO)
                .collectLatest { handleUnfriendUserResult(it) }
        }
    }

    /**
     * The action string is forwarded to the repository unchanged.
     */
    fun sendFriendRequestAction(action: String, networkDTO: NetworkDTO) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.sendFriendRequestAction(
                action = action,
                networkDTO = networkDTO
            ).collectLatest { handleSendFriendRequestActionResult(it) }
        }
    }

    fun getFollowing(userId: String? = null, filter: String) {
        // The page is reset and the shared list cleared first, so observers briefly see an empty
        // list and a later loadNextFollowingPage counts from page 1 of this query.
        page = 0
        _followersFollowingListStateFlow.value = ResponsePageWrapper()
        viewModelScope.launch {
            _showProgress.postValue(true)
            userNetworkRepository.getFollowing(userId = userId, filter = filter)
                .collectLatest { GetFollowingHandler(this@UserNetworkViewModel).handle(it) }
            // Runs only after collectLatest returns, that is, once the repository flow completes;
            // if the flow never completes, this method never clears the indicator.
            _showProgress.postValue(false)
        }
    }

    fun loadNextFollowingPage(userId: String? = null, filter: String? = null) {
        // The pre-increment drives the paging. With totalPages 3, successive calls ask for pages
        // 1, 2 and 3. The fourth call raises page to 4, finds 3 >= 4 false and loads nothing, and
        // page still grows on each further call.
        if (totalPages >= ++page) {
            viewModelScope.launch {
                _showProgress.postValue(true)
                userNetworkRepository.getFollowing(
                    userId = userId,
                    filter = filter,
                    page = page
                )
                    .collectLatest { handleNextFollowingResult(it) }
                _showProgress.postValue(false)
            }
        }
    }

    /**
     * For a following-list result, both error kinds post the same fixed message. A success
     * replaces the whole shared list and updates totalPages. Any other ResultWrapper case changes
     * nothing.
     */
    internal fun handleFollowingListResponse(result: ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>) {
        when (result) {
            is ResultWrapper.NetworkError -> {
                _errorMessageLiveData.postValue("Some error occurred")
            }
            is ResultWrapper.GenericError -> {
                _errorMessageLiveData.postValue("Some error occurred")
            }
            is ResultWrapper.Success -> {
                // A StateFlow compares values, so assigning one equal to the current value emits
                // nothing.
                _followersFollowingListStateFlow.value = result.value
                totalPages = result.value.data?.totalPages ?: 0
            }
            else -> {}
        }
    }

    /**
     * Both requests start before either is awaited, so they run at the same time. Each await then
     * suspends until its request finishes, and a failure in either cancels the launched coroutine
     * along with the other request.
     */
    fun parallelCall(fetchRead: Boolean = true, size: Int = 10, page: Int = 0) {
        viewModelScope.launch {
            val followingRequest = async {
                followingRequest()
            }
            val feedRequest = async {
                feedRequest(fetchRead, page)
            }
            followingRequest.await()
            feedRequest.await()
        }
    }

    /**
     * Each call returns a new liveData builder whose block runs only while the result has an
     * active observer. The progress flag, however, is posted at call time, before anything
     * observes it.
     */
    fun getFeedData(
        fetchRead: Boolean = true,
        filter: String = "",
        size: Int = 10,
        page: Int = 0
    ): LiveData<ViewState<ResponsePageWrapper<CardModel>>> {
        _showProgress.postValue(true)
        return liveData {
            // onStart emits the loading state before the repository's first value. Each feed
            // result then goes to GetFeedDataCollector, which receives both this ViewModel and the
            // liveData scope.
            feedRepo.getFeedPost(fetchRead = fetchRead, filter = filter, size = size, page = page, showOnBoardingFeedCard = false)
                .onStart { GetFeedDataLoadingEmitter(this@liveData).emitLoading() }
                .collect(GetFeedDataCollector(this@UserNetworkViewModel, this@liveData))
        }
    }

    fun getFollowingId(userId: String? = null) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getFollowingId(userId = userId)
                .collectLatest { FollowingIdResultHandler(this@UserNetworkViewModel)(it) }
        }
    }


    /**
     * Mirrors getFollowing and writes the same StateFlow and page counter, so a followers load
     * replaces a following list and the reverse.
     */
    fun getFollowers(userId: String? = null, filter: String? = null) {
        page = 0
        _followersFollowingListStateFlow.value = ResponsePageWrapper()
        viewModelScope.launch {
            _showProgress.postValue(true)
            userNetworkRepository.getFollowers(userId = userId, filter = filter)
                .collectLatest { GetFollowersHandler(this@UserNetworkViewModel).handle(it) }
            _showProgress.postValue(false)
        }
    }

    fun loadNextFollowersPage(userId: String? = null, filter: String? = null) {
        // Because the page counter is shared, this must follow getFollowers rather than
        // getFollowing for the page numbers to match the loaded list.
        if (totalPages >= ++page) {
            viewModelScope.launch {
                _showProgress.postValue(true)
                userNetworkRepository.getFollowers(userId = userId, filter = filter, page = page)
                    .collectLatest { handleNextFollowersResult(it) }
                _showProgress.postValue(false)
            }
        }
    }

    /**
     * Same handling as handleFollowingListResponse: one fixed message for both error kinds, and
     * totalPages becomes 0 when a success carries no data.
     */
    internal fun handleFollowersListResponse(result: ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>) {
        when (result) {
            is ResultWrapper.NetworkError -> {
                _errorMessageLiveData.postValue("Some error occurred")
            }
            is ResultWrapper.GenericError -> {
                _errorMessageLiveData.postValue("Some error occurred")
            }
            is ResultWrapper.Success -> {
                _followersFollowingListStateFlow.value = result.value
                totalPages = result.value.data?.totalPages ?: 0
            }
            else -> {}
        }
    }

    fun getFollowersId(userId: String? = null) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getFollowersId(userId = userId)
                .collectLatest { GetFollowersIdHandler(this@UserNetworkViewModel).handle(it) }
        }
    }

    /**
     * Nothing is posted to the progress or result LiveData, so the caller cannot tell when
     * clearing has finished.
     */
    fun clearFriendList() {
        viewModelScope.launch {
            userNetworkRepository.clearFriendList()
        }
    }

    fun getFriendListId(userId: String? = null) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getFriendListId(userId = userId)
                .collectLatest { FriendListIdResultHandler(this@UserNetworkViewModel)(it) }
        }
    }

    // Get the friend profiles from array of ids
    fun getFriendList(profileIds: String) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getFriendList(profileIds = profileIds)
                .collectLatest { FriendListResultHandler(this@UserNetworkViewModel)(it) }
        }
    }

    fun fetchRequestId() {
        viewModelScope.launch {
            // Unlike the other ID lookups, this does not post the progress flag before loading.
            userNetworkRepository.getRequestId().collectLatest { RequestIdResultHandler(this@UserNetworkViewModel)(it) }
        }
    }

    fun getPendingId() {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getPendingId().collectLatest { PendingIdResultHandler(this@UserNetworkViewModel)(it) }
        }
    }

    fun getRequestList(profileIds: String) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getRequestList(profileIds = profileIds)
                .collectLatest { RequestListResultHandler(this@UserNetworkViewModel)(it) }
        }
    }

    fun getSuggestionId() {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getSuggestionId().collectLatest { handleSuggestionIdResult(it) }
        }
    }

    fun getSuggestionList(profileIds: String) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getSuggestionList(profileIds = profileIds)
                .collectLatest { handleSuggestionListResult(it) }
        }
    }

    fun getFriendsProfile(friendProfileId: String) {
        if (friendCachedProfile == null) _showProgress.postValue(true)
        viewModelScope.launch {
            userNetworkRepository.getFriendsProfile(friendProfileId = friendProfileId)
                .collectLatest { FriendsProfileResultHandler(this@UserNetworkViewModel)(it) }
        }
    }

    fun getFlowUser(userId: String) {
        viewModelScope.launch {
            // Because of the safe call, nothing is collected when the repository returns no flow
            // for this user.
            userRepo.getFlowUser(userId)?.collectLatest { GetFlowUserHandler(this@UserNetworkViewModel).handle(it) }
        }
    }

    /**
     * Calls the repository directly on the caller's thread, not in a coroutine.
     */
    fun getUser(userId: String): UserNetworkDTO? = userRepo.getUser(userId)

    fun getLiveUser(userId: String): LiveData<UserNetworkDTO>? =
        userRepo.getLiveUser(userId)

    /**
     * This member shares its name with the top-level saveDataSuggestion, and inside the class an
     * unqualified call would resolve to the member itself. The import alias saveSuggestions
     * reaches the top-level function instead.
     */
    fun saveDataSuggestion(data: List<DataSuggestion>?) {
        viewModelScope.launch { saveSuggestions(data) }
    }

    // Publishes the next chunk of expert suggestions, starting over from the beginning once the end is reached
    fun getList() {
        // Uses .value on both LiveData objects, so this must run on the main thread.
        _expertSuggestions.value?.let {
            // Example with 10 items and chunkSize 4: calls publish 0..4, then 4..8, then 8..10. On
            // the fourth call the counter restarts and 0..4 is published again.
            if (shuffleCount < it.size) {
                val sublist = it.subList(shuffleCount, minOf(it.size, shuffleCount + chunkSize))
                shuffleCount += chunkSize
                // Setting value delivers synchronously to active observers. subList is a view
                // backed by the stored list, not a copy.
                _paginateExpertSuggestions.value = sublist
            } else {
                // When the list is shorter than chunkSize, the whole list is published each time.
                shuffleCount = 0
                // An empty list publishes nothing and leaves shuffleCount at 0; a null list makes
                // the whole method a no-op.
                if (it.isNotEmpty()) {
                    val sublist = it.subList(shuffleCount, minOf(it.size, shuffleCount + chunkSize))
                    shuffleCount += chunkSize
                    _paginateExpertSuggestions.value = sublist
                }
            }
        }
    }
}
