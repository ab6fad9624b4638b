/*
 * Wraps each FeedInterface endpoint in NetworkHelper.safeApiCall, whose results the declared types
 * and onEach calls show to be Flows of ResultWrapper, so callers collect success or failure rather
 * than catching exceptions. Several listing methods fall back to the logged-in user's id from
 * UserInfoRepository when given an empty id. SharedPreference carries state between calls:
 * getCollections and addCollection write the default collection id, and updateCardCollection reads
 * it when no collection is given. For that fallback to send a real id, one of those two writers
 * must have succeeded earlier. appInfo also caches its payload in SharedPreference as JSON.
 */
package com.welnerex.features.dashboard.feed.repository

import com.google.gson.Gson
import com.welnerex.core.SharedPreference
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.AddCollectionResponseModel
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.CollectionModel
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class FeedRepository @Inject constructor(
    private val retrofit: FeedInterface,
    private val userInfoRepo: UserInfoRepository,
    private val sharedPref: SharedPreference
) {
    /**
     * All arguments are passed through unchanged, so with the defaults a call requests the first
     * page (page 0) of 10 posts, includes read posts and applies an empty filter.
     */
    suspend fun getFeedPost(
        fetchRead: Boolean = true,
        filter: String = "",
        size: Int = 10,
        page: Int = 0,
        showOnBoardingFeedCard: Boolean
    ) = NetworkHelper.safeApiCall {
        retrofit.getFeedPost(
            fetchRead,
            filter,
            size,
            page,
            showOnBoardingFeedCard
        )
    }

    suspend fun getCardResponse(
        id: String,
    ) = NetworkHelper.safeApiCall { retrofit.getCard(id) }

    suspend fun feedFilters() = NetworkHelper.safeApiCall { retrofit.feedFilters() }

    suspend fun getUserActionFeeds(
        userId: String = "",
        size: Int = 10,
        page: Int = 0,
    ): Flow<ResultWrapper<ResponsePageWrapper<CardModel>>> {
        // An empty userId means the current user: the id comes from stored login data. If that
        // data or its userId is null, Kotlin's toString on a null receiver sends the text "null"
        // to the endpoint.
        return if (userId.isEmpty()) {
            NetworkHelper.safeApiCall {
                retrofit.getUserActionFeeds(
                    userInfoRepo.getLoginData()?.data?.userId.toString(),
                    size,
                    page
                )
            }
        } else {
            NetworkHelper.safeApiCall { retrofit.getUserActionFeeds(userId, size, page) }
        }
    }

    suspend fun getCollectionCards(
        collectionId: String
    ) = NetworkHelper.safeApiCall {
        retrofit.getCollectionCards(collectionId)
    }

    suspend fun getUserSavedCards(
        collectionId: String = "",
        size: Int = 10,
        page: Int = 0,
    ): Flow<ResultWrapper<ResponsePageWrapper<CardModel>>> {
        // An empty collectionId is replaced by the logged-in user's id, passed in the same
        // argument position; a non-empty value is sent as given.
        return if (collectionId.isEmpty()) {
            NetworkHelper.safeApiCall {
                retrofit.getUserSavedCards(
                    userInfoRepo.getLoginData()?.data?.userId.toString(),
                    size,
                    page
                )
            }
        } else {
            NetworkHelper.safeApiCall { retrofit.getUserSavedCards(collectionId, size, page) }
        }
    }

    suspend fun getTaggedFeeds(
        userId: String = "",
        size: Int = 10,
        page: Int = 0,
    ): Flow<ResultWrapper<ResponsePageWrapper<CardModel>>> {
        // Uses the same empty-id rule as getUserActionFeeds, including the "null" text when no
        // login data is stored.
        return if (userId.isEmpty()) {
            NetworkHelper.safeApiCall {
                retrofit.getTaggedFeeds(
                    userInfoRepo.getLoginData()?.data?.userId.toString(),
                    size,
                    page
                )
            }
        } else {
            NetworkHelper.safeApiCall { retrofit.getTaggedFeeds(userId, size, page) }
        }
    }

    suspend fun getMyFeeds(
        userId: String = "",
        size: Int = 10,
        page: Int = 0,
    ): Flow<ResultWrapper<ResponsePageWrapper<CardModel>>> {
        // Uses the same empty-id rule as getUserActionFeeds, including the "null" text when no
        // login data is stored.
        return if (userId.isEmpty()) {
            NetworkHelper.safeApiCall {
                retrofit.getMyFeeds(
                    userInfoRepo.getLoginData()?.data?.userId.toString(),
                    size,
                    page
                )
            }
        } else {
            NetworkHelper.safeApiCall { retrofit.getMyFeeds(userId, size, page) }
        }
    }

    suspend fun updateUserAction(cardId: String, suffix: String) =
        NetworkHelper.safeApiCall { retrofit.updateUserAction(cardId, suffix) }

    suspend fun updateWhatsAppAction(cardId: String) =
        NetworkHelper.safeApiCall { retrofit.updateWhatsAppAction(cardId) }

    suspend fun updateWhatsAppShareAction(cardId: String) =
        NetworkHelper.safeApiCall { retrofit.updateWhatsAppShareAction(cardId) }

    suspend fun updatePollSelectionStatus(cardId: String, pollOptionId: String) =
        NetworkHelper.safeApiCall { retrofit.updatePollSelectionStatus(cardId, pollOptionId) }

    suspend fun updateCardCollection(cardId: String, collectionId: String) =
        NetworkHelper.safeApiCall {
            // An empty collectionId falls back to the stored default collection id; if that
            // preference is null, toString sends "null".
            retrofit.updateCardCollection(
                cardId,
                collectionId.ifEmpty { sharedPref.defaultCollectionID.toString() }
            )
        }

    suspend fun deleteCardCollection(cardId: String, collectionId: String) =
        NetworkHelper.safeApiCall {
            retrofit.deleteCardCollection(
                cardId, collectionId
            )
        }

    /**
     * Runs only on a Success whose list is non-empty; errors and empty lists leave both
     * preferences unchanged.
     */
    suspend fun getCollections(userId: String) =
        NetworkHelper.safeApiCall { retrofit.getAllCollections(userId) }.onEach {
            if (it is ResultWrapper.Success) {
                if (!it.value.data.isNullOrEmpty()) {
                    // Sets the default id only when none has been chosen yet, so a default picked
                    // earlier, for example by addCollection, survives later refreshes. With
                    // collections 7 and 9 and an empty stored id, the stored id becomes "7".
                    if (sharedPref.defaultCollectionID == "") {
                        sharedPref.defaultCollectionID = (it.value.data.firstOrNull()?.id ?: 0).toString()
                    }
                    // When the stored id equals the first collection's id, it is rewritten with
                    // that same value; otherwise it is kept, so a stored "9" stays "9".
                    sharedPref.defaultCollectionID
                        ?.equals(it.value.data.firstOrNull()?.id ?: 0)?.let { result ->
                            if (result) {
                                sharedPref.defaultCollectionID =
                                    (it.value.data.firstOrNull()?.id ?: 0).toString()
                            }
                        }
                    // Unlike defaultCollectionID, this is overwritten on every qualifying
                    // response: it becomes the first collection's id, or "0" when that id is null.
                    sharedPref.defaultCollection = (it.value.data.firstOrNull()?.id ?: 0).toString()
                }
            }
        }


    suspend fun deleteCard(cardId: String) = NetworkHelper.safeApiCall { retrofit.deleteCard(cardId) }

    suspend fun reportCard(cardId: String, body: WeakHashMap<String, String>) =
        NetworkHelper.safeApiCall { retrofit.reportCard(cardId, body) }

    /**
     * On a Success with non-null data, the payload is serialized with Gson and stored, replacing
     * any earlier cached copy; failures leave the cache as it was.
     */
    suspend fun appInfo() = NetworkHelper.safeApiCall { retrofit.appInfo() }.onEach {
        if (it is ResultWrapper.Success) {
            it.value.data?.let { it1 ->
                sharedPref.appInfoResponse = Gson().toJson(it1)
            }
        }
    }

    suspend fun addCollection(data: CollectionModel) =
        NetworkHelper.safeApiCall { retrofit.addCollection(data) }
            .onEach {
                if (it is ResultWrapper.Success) {
                    // The id of the newly created collection becomes the default, so a later
                    // updateCardCollection with an empty collectionId targets it. A missing id
                    // stores null.
                    sharedPref.defaultCollectionID =
                        (it.value.data as AddCollectionResponseModel).data?.id?.toString()
                }
            }

    suspend fun markCardRead(cardId: String) =
        NetworkHelper.safeApiCall { retrofit.markCardRead(cardId) }
}
