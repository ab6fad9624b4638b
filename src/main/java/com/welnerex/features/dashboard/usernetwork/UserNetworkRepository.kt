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
        private val userRepository: UserRepository,
        private val sharedPref: SharedPreference
) {

    /**
     * This runs once per instance and throws away any follow set loaded before, so a later fetch
     * must refill it.
     */
    init {
        // Start with an empty follow set whenever following ids are stored
        if (sharedPref.followingIds != null) {
            AppUserManager.followSet = HashSet()
        }
    }

    suspend fun followUser(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.followUser(networkDTO) }
            .onEach {
                // Each update copies the shared set, edits the copy and reassigns it, so anyone
                // holding the old set keeps an unchanged snapshot.
                val currentSet = AppUserManager.followSet.toHashSet()
                if (networkDTO.toUserId != null) {
                    currentSet.add(networkDTO.toUserId)
                }
                AppUserManager.followSet = currentSet
            }


    suspend fun followAllUsers(networkDTOs: NetworkDTOs): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.followAllUsers(networkDTOs) }
            .onEach {
                val currentSet = AppUserManager.followSet.toHashSet()

                networkDTOs.users?.forEach { user ->
                    if (user.toUserId != null) {
                        currentSet.add(user.toUserId)
                    }
                }

                AppUserManager.followSet = currentSet
            }

    suspend fun unFollowUser(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.unFollowUser(networkDTO) }
            .onEach {
                val currentSet = AppUserManager.followSet.toHashSet()
                if (networkDTO.toUserId != null) {
                    currentSet.remove(networkDTO.toUserId)
                }
                AppUserManager.followSet = currentSet
            }


    suspend fun getFollowersId(userId: String? = null): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> =
            safeApiCall { retrofit.getFollowersId(userId) }
                    .onEach {
                        // Only the call without a userId writes to the local tables and sets.
                        // Lookups for a given userId pass through untouched.
                        if (userId == null) {
                            it.data?.let {
                                // Every entry must carry fromUserId. One null throws here, before
                                // line 83 runs, so the follow set is not replaced either.
                                saveFollowersToDB(it.map { it1 -> it1.fromUserId!! }.toArrayList())
                            }
                            it.data?.let {
                                // This replaces AppUserManager.followSet as a whole with the
                                // fromUserIds of this list.
                                saveFollowersId(it.toArrayList())
                            }
                        }

                    }

    suspend fun getFollowers(userId: String? = null, filter: String? = null, page: Int = 0, size: Int = 20): Flow<ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>> =
            safeApiCall { retrofit.getFollowers(userId, filter, page, size) }
                    .onEach {
                        if (userId == null) {
                            if (it.data?.data != null) {
                                saveFollowersPaginated(it.data.data)
                            }
                        }
                    }


    suspend fun getFollowingId(userId: String? = null): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getFollowingId(userId) }
            .onEach {
                if (userId == null) {
                    it.data?.let {
                        // Every entry must carry toUserId, or the mapping throws and nothing is
                        // saved.
                        saveFollowingToDB(it.map { it1 -> it1.toUserId!! }.toArrayList())
                    }
                }
            }


    suspend fun getFollowing(userId: String? = null, filter: String? = null, page: Int = 0, size: Int = 20): Flow<ResultWrapper<ResponsePageWrapper<FollowFollowingResponse>>> =
            safeApiCall { retrofit.getFollowing(userId, filter, page, size) }

    suspend fun sendFriendRequest(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.sendFriendRequest(networkDTO) }
            .onEach {

            }

    suspend fun unfriendUser(networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.unfriendUser(networkDTO) }
            .onEach {
                val currentSet = AppUserManager.followSet.toHashSet()
                if (networkDTO.toUserId != null) {
                    currentSet.remove(networkDTO.toUserId)
                }
                AppUserManager.followSet = currentSet
            }

    suspend fun sendFriendRequestAction(action: String, networkDTO: NetworkDTO): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> = safeApiCall { retrofit.sendFriendRequestAction(action, networkDTO) }
            .onEach {
                // fromUserId must be non-null here, or the update throws after the request is
                // sent.
                updateFriendSet(action, networkDTO.fromUserId!!)
            }


    /**
     * "REJECTED" and "UNFRIENDED" both remove the id. Any other action leaves the set's content as
     * it was, though a copy is still assigned back.
     */
    private fun updateFriendSet(action: String, it1: String) {
        val currentSet = AppUserManager.friendSet.toHashSet()
        when (action) {
            "ACCEPTED" -> {
                currentSet.add(it1)
            }
            "REJECTED" -> {
                currentSet.remove(it1)
            }
            "UNFRIENDED" -> {
                currentSet.remove(it1)
            }
        }

        AppUserManager.friendSet = currentSet
    }


    suspend fun clearFriendList() {
        userRepository.clearFriendList()
    }

    suspend fun getFriendListId(userId: String? = null): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getFriendListId(userId) }
            .onEach {
                if (userId == null) {
                    // A null list is a no-op in saveFriendsId, while saveFriends below is only
                    // called for a non-null list.
                    saveFriendsId(it.data?.toArrayList())
                    it.data?.let {
                        saveFriends(it.toArrayList())
                    }
                }
            }

    suspend fun getFriendList(profileIds: String): Flow<ResultWrapper<ResponseListWrapper<UserProfileResponse>>> = safeApiCall { retrofit.getFriendList(profileIds) }

    suspend fun getRequestId(): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getRequestId() }
            .onEach {
                it.data?.let {
                    // This and getPendingId both replace friendSet as a whole, so whichever list
                    // arrives last decides its content.
                    saveFriendsId(it.toArrayList())
                }
            }
    suspend fun getPendingId(): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getPendingId() }
            .onEach {
                it.data?.let {
                    saveFriendsId(it.toArrayList())
                }
            }


    suspend fun getRequestList(profileIds: String): Flow<ResultWrapper<ResponseListWrapper<UserProfileResponse>>> = safeApiCall { retrofit.getRequestList(profileIds) }

    suspend fun getSuggestionId(): Flow<ResultWrapper<ResponseListWrapper<NetworkDTO>>> = safeApiCall { retrofit.getSuggestionId("") }

    suspend fun getSuggestionList(profileIds: String): Flow<ResultWrapper<ResponseListWrapper<UserProfileResponse>>> = safeApiCall { retrofit.getSuggestionList(profileIds) }


    suspend fun getFriendsProfile(friendProfileId: String): Flow<ResultWrapper<ResponseDataWrapper<NetworkDTO>>> =
            safeApiCall { retrofit.getFriendsProfile(friendProfileId) }
                    .onEach {

                    }


    /**
     * A null list leaves followSet as it is. Otherwise the set is rebuilt from scratch, and
     * entries without fromUserId are skipped.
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


    /**
     * Both ends of each relation are collected, minus the current user. For example {from: me, to:
     * B} and {from: C, to: me} give {B, C}. If the stored login has no userId, nothing is
     * excluded.
     */
    fun saveFriendsId(networkResponse: ArrayList<NetworkDTO>?) {
        val mClass = Gson().fromJson(sharedPref.loginData, UserInfoResponseModel::class.java)
        val currentUserId = mClass.data?.userId
        if (networkResponse != null) {
            val currentSet = HashSet<String>()
            networkResponse.forEach {
                if (it.fromUserId != null) {
                    if (!currentUserId.equals(it.fromUserId)) {
                        currentSet.add(it.fromUserId)
                    }
                }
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
     * Followers from the paged response are keyed by their id field, not by fromUserId.
     */
    suspend fun saveFollowersPaginated(followers: java.util.ArrayList<FollowFollowingResponse>) {
        val followersId = ArrayList<String>()
        followers.forEach { user: FollowFollowingResponse ->
            followersId.add(user.id)
        }
        saveFollowersToDB(followersId)
    }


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
     * This is an upsert on the IO dispatcher. An existing row is modified and passed back to
     * insert, so its other fields are kept. The flag is only ever set to true here, never cleared.
     */
    suspend fun saveFollowersToDB(followersId: ArrayList<String>) =
            withContext(Dispatchers.IO) {

                followersId.forEach { followId ->
                    val user1 = userRepository.getUser(followId)
                    if (user1 != null) {
                        user1.follower = true
                        userRepository.insert(user1)
                    } else {
                        val user = UserNetworkDTO().apply {
                            userId = followId
                            follower = true
                        }
                        userRepository.insert(user)
                    }
                }

            }

    /**
     * This writes nothing to the database. It fills the name and picture fields of the given
     * suggestions from cached users, and suggestions with no cached row stay as they are.
     */
    suspend fun saveExpertsToDB(dataExpert: List<DataSuggestion>) =
            withContext(Dispatchers.IO) {

                dataExpert.forEach { user: DataSuggestion ->
                    val user1 = userRepository.getUser(user.userId)
                    if (user1 != null) {
                        user.firstName = user1.firstName
                        user.lastName = user1.lastName
                        user.profilePicUrl = user1.profilePicUrl
                        user.userName = user1.userName
                    }
                }


            }

    /**
     * The follow set is replaced before the rows are written, so it is already current even if the
     * database write fails.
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

    /**
     * This is the same upsert as saveFollowersToDB, but for the following flag. Duplicate ids just
     * repeat the same write.
     */
    suspend fun saveFollowingToDB(followings: java.util.ArrayList<String>) =
            withContext(Dispatchers.IO) {

                followings.forEach { followedId ->
                    val user1 = userRepository.getUser(followedId)
                    if (user1 != null) {
                        user1.following = true
                        userRepository.insert(user1)
                    } else {
                        val user = UserNetworkDTO().apply {
                            userId = followedId
                            following = true
                        }
                        userRepository.insert(user)
                    }
                }


            }

    suspend fun saveFriends(friends: java.util.ArrayList<NetworkDTO>) {
        val mClass = Gson().fromJson(sharedPref.loginData, UserInfoResponseModel::class.java)
        val currentUserId = mClass.data?.userId
        withContext(Dispatchers.IO) {

            friends.forEach {
                val fromId = it.fromUserId
                // An id that equals the current user is skipped, so only the other party of each
                // friendship is marked. If both are null they count as equal and the entry is
                // skipped.
                if (!fromId.equals(currentUserId)) {
                    val user1 = userRepository.getUser(fromId)
                    if (user1 != null) {
                        user1.friend = "friend"
                        userRepository.insert(user1)
                    } else {
                        val user = UserNetworkDTO().apply {
                            userId = fromId
                            friend = "friend"
                        }
                        userRepository.insert(user)
                    }
                }

                val toId = it.toUserId
                if (!toId.equals(currentUserId)) {
                    val user1 = userRepository.getUser(toId)
                    if (user1 != null) {
                        user1.friend = "friend"
                        userRepository.insert(user1)
                    } else {
                        val user = UserNetworkDTO().apply {
                            userId = toId
                            friend = "friend"
                        }
                        userRepository.insert(user)
                    }
                }
            }

        }
    }

    /**
     * A null argument leaves its field alone, and an empty status is ignored. Each applied
     * argument triggers its own insert. For example, following = true with follower = false gives
     * two inserts, and the second carries both flags.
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
                if (!TextUtils.isEmpty(it)) {
                    user.friend = it
                    userRepository.insert(user)
                }
            }
        } else {
            // A new row is only inserted if at least one argument applies. With all arguments null
            // or status empty, no row is created.
            val user1 = UserNetworkDTO().apply {
                this.userId = userId
            }
            following?.let {
                user1.following = it
                userRepository.insert(user1)
            }
            follower?.let {
                user1.follower = it
                userRepository.insert(user1)
            }
            status?.let {
                if (!TextUtils.isEmpty(it)) {
                    user1.friend = it
                    userRepository.insert(user1)
                }
            }
        }
    }


}
