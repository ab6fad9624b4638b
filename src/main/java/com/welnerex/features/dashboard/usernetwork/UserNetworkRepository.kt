/*
 * Wraps a network interface for follow, friend-request, friend-list and suggestion calls, and
 * returns each response as a Flow built by safeApiCall. Many calls attach an onEach step that
 * hands each emitted result to a helper object or handler, which receives this repository. The
 * repository keeps two shared in-memory sets in AppUserManager, followSet and friendSet, and
 * writes user rows through userRepository on the IO dispatcher. Because onEach is an intermediate
 * operator, these side effects run only while a caller collects the returned flow.
 */
package com.welnerex.features.dashboard.usernetwork

import android.text.TextUtils
import com.google.gson.Gson
import com.welnerex.core.AppUserManager
import com.welnerex.core.SharedPreference
import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.database.repository.UserRepository
import com.welnerex.di.NetworkHelper.Companion.safeApiCall
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.DataSuggestion
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.NetworkDTOs
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserNetworkRepository @Inject constructor(
        private val retrofit: UserNetworkInterface,
        internal val userRepository: UserRepository,
        internal val sharedPref: SharedPreference
) {

    /**
     * This runs once per instance and loads the stored following ids into the follow set, so it is
     * available before a later fetch refreshes it.
     */
    init {
        // Start with the stored follow set whenever following ids are stored
        sharedPref.followingIds?.let {
            // The stored collection is copied into a new HashSet, so the set that is published is
            // separate from what sharedPref returned.
            AppUserManager.followSet = HashSet(it)
        }
    }

    /**
     * onEach runs for every emitted result, failures included, so FollowUser receives both the DTO
     * and this repository and can tell the outcomes apart.
     */
    suspend fun followUser(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.followUser(networkDTO) }
            .onEach { FollowUser(networkDTO, this)(it) }


    suspend fun followAllUsers(networkDTOs: NetworkDTOs): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.followAllUsers(networkDTOs) }
            .onEach { FollowAllUsers(networkDTOs, this)(it) }

    suspend fun unFollowUser(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.unFollowUser(networkDTO) }
            .onEach { unFollowUserResult(networkDTO, it) }


    /**
     * A null userId is passed through to the interface unchanged.
     */
    suspend fun getFollowersId(userId: String? = null): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> =
            safeApiCall { retrofit.getFollowersId(userId) }
                    .onEach { GetFollowersId(userId, this)(it) }

    /**
     * page and size go to the interface as given, so the first call fetches page 0 with 20 entries
     * unless the caller overrides them.
     */
    suspend fun getFollowers(userId: String? = null, filter: String? = null, page: Int = 0, size: Int = 20): Flow<ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>> =
            safeApiCall { retrofit.getFollowers(userId, filter, page, size) }
                    .onEach { GetFollowers(userId, this)(it) }


    suspend fun getFollowingId(userId: String? = null): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getFollowingId(userId) }
            .onEach { GetFollowingId(userId, this)(it) }


    /**
     * getFollowing has no onEach step, so, unlike getFollowingId, collecting it changes no local
     * state.
     */
    suspend fun getFollowing(userId: String? = null, filter: String? = null, page: Int = 0, size: Int = 20): Flow<ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>> =
            safeApiCall { retrofit.getFollowing(userId, filter, page, size) }

    suspend fun sendFriendRequest(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.sendFriendRequest(networkDTO) }
            .onEach { FriendRequestSender(this).send(it) }

    suspend fun unfriendUser(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.unfriendUser(networkDTO) }
            .onEach { unfriendUserResult(networkDTO, it) }

    suspend fun sendFriendRequestAction(action: String, networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.sendFriendRequestAction(action, networkDTO) }
            .onEach { sendFriendRequestActionResult(networkDTO, action, it) }


    /**
     * Builds a copy of friendSet, applies the action and assigns the copy back, so the published
     * set is always a new object. For example, with {a, b} and ("REJECTED", "b") the result is
     * {a}. Any other action, null included, republishes an unchanged copy.
     */
    internal fun updateFriendSet(action: String?, userId: String) {
        val currentSet = AppUserManager.friendSet.toHashSet()
        when (action) {
            "ACCEPTED" -> {
                currentSet.add(userId)
            }
            "REJECTED" -> {
                currentSet.remove(userId)
            }
            "UNFRIENDED" -> {
                currentSet.remove(userId)
            }
        }

        AppUserManager.friendSet = currentSet
    }


    /**
     * Only the local store is cleared. friendSet in AppUserManager is not touched here.
     */
    suspend fun clearFriendList() {
        userRepository.clearFriendList()
    }

    suspend fun getFriendListId(userId: String? = null): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getFriendListId(userId) }
            .onEach { GetFriendListId(userId, this)(it) }

    suspend fun getFriendList(profileIds: String): Flow<ResultWrapper<ResponseListWrapper<UserProfileResponse>>> = safeApiCall { retrofit.getFriendList(profileIds) }

    /**
     * On success, saveFriendsId replaces friendSet wholesale. If both getRequestId and
     * getPendingId are collected, the set holds only the ids from whichever success arrives last.
     */
    suspend fun getRequestId(): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getRequestId() }
            .onEach {
                RequestFriendsSaver(this).save(it)
                if (it is ResultWrapper.Success) saveFriendsId(it.value.data)
            }
    suspend fun getPendingId(): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getPendingId() }
            .onEach {
                PendingFriendsSaver(this).save(it)
                if (it is ResultWrapper.Success) saveFriendsId(it.value.data)
            }


    suspend fun getRequestList(profileIds: String): Flow<ResultWrapper<ResponseListWrapper<UserProfileResponse>>> = safeApiCall { retrofit.getRequestList(profileIds) }

    suspend fun getSuggestionId(): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getSuggestionId("") }

    suspend fun getSuggestionList(profileIds: String): Flow<ResultWrapper<ResponseListWrapper<UserProfileResponse>>> = safeApiCall { retrofit.getSuggestionList(profileIds) }


    suspend fun getFriendsProfile(friendProfileId: String): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> =
            safeApiCall { retrofit.getFriendsProfile(friendProfileId) }
                    .onEach { GetFriendsProfile(this)(it) }


    /**
     * A null list leaves followSet as it was. An empty list clears it. Entries with a null
     * fromUserId are skipped, and the set removes duplicates, so [u1, null, u1] becomes {u1}.
     */
    fun saveFollowersId(networkResponse: ArrayList<NetworkDTO>?) {
        if (networkResponse != null) {
            val currentSet = HashSet<String>()
            networkResponse.forEach {
                if (it.fromUserId != null) {
                    currentSet.add(it.fromUserId)
                }
            }
            AppUserManager.followSet = currentSet
        }
    }


    fun saveFriendsId(networkResponse: ArrayList<NetworkDTO>?) {
        // The current user id is parsed again from the stored login JSON on every call.
        val mClass = Gson().fromJson(sharedPref.loginData, UserInfoResponseModel::class.java)
        val currentUserId = mClass.data?.userId
        if (networkResponse != null) {
            val currentSet = HashSet<String>()
            networkResponse.forEach {
                if (it.fromUserId != null) {
                    // Kotlin's equals on a nullable String is false when the receiver is null, so
                    // when there is no current user id, every non-null id is added.
                    if (!currentUserId.equals(it.fromUserId)) {
                        currentSet.add(it.fromUserId)
                    }
                }
                // Both ends of each record are checked, so the set gets the other party's id
                // whichever side the current user is on. For example, with current user "me", the
                // record (me → u2) adds only u2.
                if (it.toUserId != null) {
                    if (!currentUserId.equals(it.toUserId)) {
                        currentSet.add(it.toUserId)
                    }
                }
            }
            AppUserManager.friendSet = currentSet
        }
    }

    /**
     * Each response's id is added in order, and duplicates are kept.
     */
    suspend fun saveFollowersPaginated(followers: java.util.ArrayList<FollowFollowingResponse>) {
        val followersId = ArrayList<String>()
        followers.forEach { user: FollowFollowingResponse ->
            followersId.add(user.id)
        }
        saveFollowersToDB(followersId)
    }


    /**
     * Records without a fromUserId are dropped before the ids go to the database.
     */
    suspend fun saveFollowers(followers: java.util.ArrayList<NetworkDTO>) {
        val followersId = ArrayList<String>()
        followers.forEach { user: NetworkDTO ->
            if (user.fromUserId != null) {
                followersId.add(user.fromUserId)
            }
        }
        saveFollowersToDB(followersId)
    }

    /**
     * The database write runs on the IO dispatcher, and the caller suspends until
     * FollowersSaver.save() returns.
     */
    suspend fun saveFollowersToDB(followersId: ArrayList<String>) =
            withContext(Dispatchers.IO) { FollowersSaver(followersId, this@UserNetworkRepository).save() }

    /**
     * Suggested users not yet stored get a row with their following flag; stored rows are kept.
     */
    suspend fun saveExpertsToDB(dataExpert: List<DataSuggestion>) =
            withContext(Dispatchers.IO) { ExpertsSaver(dataExpert, this@UserNetworkRepository).save() }

    /**
     * followSet is replaced before the database write starts, so the in-memory set reflects this
     * list even if that write then fails. An empty list clears followSet.
     */
    suspend fun saveFollowing(followings: java.util.ArrayList<NetworkDTO>) {
        val followingId = ArrayList<String>()
        val followSet = HashSet<String>()

        followings.forEach { user: NetworkDTO ->
            if (user.toUserId != null) {
                followingId.add(user.toUserId)
                followSet.add(user.toUserId)
            }
        }
        AppUserManager.followSet = followSet

        saveFollowingToDB(followingId)
    }

    suspend fun saveFollowingToDB(followings: java.util.ArrayList<String>) =
            withContext(Dispatchers.IO) { FollowingSaver(followings, this@UserNetworkRepository).save() }

    /**
     * A missing current user id is passed to FriendsSaver as an empty string.
     */
    suspend fun saveFriends(friends: java.util.ArrayList<NetworkDTO>) {
        val mClass = Gson().fromJson(sharedPref.loginData, UserInfoResponseModel::class.java)
        val currentUserId = mClass.data?.userId
        withContext(Dispatchers.IO) { FriendsSaver(friends, currentUserId ?: "", this@UserNetworkRepository).save() }
    }

    /**
     * Loads the stored row and applies each non-null argument in turn, writing after each one, so
     * a call can insert up to three times. Each write carries the changes made so far. Arguments
     * left null keep their stored values.
     */
    suspend fun updateUser(userId: String, following: Boolean? = null, follower: Boolean? = null, status: String? = null) = withContext(Dispatchers.IO) {
        val user = userRepository.getUser(userId)
        if (user != null) {
            following?.let {
                user.following = it
                userRepository.insert(user)
            }
            follower?.let {
                user.follower = it
                userRepository.insert(user)
            }
            status?.let {
                // An empty status is ignored, so this method cannot set friend to an empty value.
                if (!TextUtils.isEmpty(it)) {
                    user.friend = it
                    userRepository.insert(user)
                }
            }
        } else {
            // When no row is stored, a new one is written only if at least one argument applies.
            // For example, ("u1", following = true) writes a row for u1 with following set, while
            // a call with every argument null writes nothing.
            val newUser = UserNetworkDTO().apply {
                this.userId = userId
            }
            following?.let {
                newUser.following = it
                userRepository.insert(newUser)
            }
            follower?.let {
                newUser.follower = it
                userRepository.insert(newUser)
            }
            status?.let {
                if (!TextUtils.isEmpty(it)) {
                    newUser.friend = it
                    userRepository.insert(newUser)
                }
            }
        }
    }


}
