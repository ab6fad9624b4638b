/*
 * Retrofit service interface that declares the HTTP calls for feed cards, per-card user actions,
 * reports, app info and saved-card collections. Retrofit builds the implementation, and each
 * suspend call returns once the response body has been converted into the declared wrapper or
 * model type. Listing calls are paged by the caller through the size and page query values. Every
 * path and query parameter marked encoded=true is inserted as given, without percent-encoding, so
 * callers must pass values that are already URL-safe.
 */
package com.welnerex.features.dashboard.feed.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.feed.models.AddCollectionResponseModel
import com.welnerex.features.dashboard.feed.models.AppInfoModel
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.CollectionModel
import com.welnerex.features.dashboard.feed.models.CollectionResponseModel
import com.welnerex.features.dashboard.feed.models.FeedFilterModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

import java.util.WeakHashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedInterface {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, while the other
     * paths here resolve relative to the base URL's path.
     */
    @GET("/api/v1/feed/filters")
    @Headers("Content-Type: application/json")
    suspend fun feedFilters(): ResponseListWrapper<FeedFilterModel>

    /**
     * The two Boolean flags go out as the text true or false; only the last one is not marked as
     * encoded, which makes no difference for those values.
     */
    @GET("api/v1/feeds")
    @Headers("Content-Type: application/json")
    suspend fun getFeedPost(
        @Query("fetchRead", encoded = true) fetchRead: Boolean,
        @Query("type", encoded = true) filter: String = "",
        @Query("size", encoded = true) size: Int,
        @Query("page", encoded = true) page: Int,
        @Query("dashboard") showOnBoardingFeedCard: Boolean,
    ): ResponsePageWrapper<CardModel>

    /**
     * Same paging contract as getFeedPost, filtered to cards by one author.
     */
    @GET("api/v1/cards")
    @Headers("Content-Type: application/json")
    suspend fun getMyFeeds(
        @Query("authorId", encoded = true) authorId: String,
        @Query("size", encoded = true) size: Int,
        @Query("page", encoded = true) page: Int,
    ): ResponsePageWrapper<CardModel>

    /**
     * Returns pages of cards in which the given profile is tagged, rather than cards that profile
     * wrote.
     */
    @GET("api/v1/cards/tagged")
    @Headers("Content-Type: application/json")
    suspend fun getTaggedFeeds(
        @Query("taggedProfileId", encoded = true) taggedProfileId: String,
        @Query("size", encoded = true) size: Int,
        @Query("page", encoded = true) page: Int,
    ): ResponsePageWrapper<CardModel>

    @GET("api/v1/card/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getCard(
        @Path("id", encoded = true) id: String
    ): ResponseDataWrapper<CardModel>

    /**
     * Uses PUT with the card id in the query string and sends no request body.
     */
    @PUT("api/v1/feed/mark-read")
    @Headers("Content-Type: application/json")
    suspend fun markCardRead(
        @Query("cardId", encoded = true) cardId: String
    ): UserInfoResponseModel

    /**
     * Because suffix is encoded, a value containing a slash adds more path segments. For example,
     * cardId 42 with suffix "like" calls api/v1/action/card/42/like.
     */
    @POST("api/v1/action/card/{cardId}/{suffix}")
    @Headers("Content-Type: application/json")
    suspend fun updateUserAction(
        @Path("cardId", encoded = true) cardId: String,
        @Path("suffix", encoded = true) suffix: String
    ): UserInfoResponseModel

    /**
     * This and the next call are fixed-suffix forms of updateUserAction.
     */
    @POST("api/v1/action/card/{cardId}/whatsapp-shared")
    @Headers("Content-Type: application/json")
    suspend fun updateWhatsAppShareAction(
        @Path("cardId", encoded = true) cardId: String
    ): UserInfoResponseModel

    @POST("api/v1/action/card/{cardId}/whatsapp-sheet")
    @Headers("Content-Type: application/json")
    suspend fun updateWhatsAppAction(
        @Path("cardId", encoded = true) cardId: String
    ): UserInfoResponseModel

    /**
     * The response wraps a CardModel, so callers get card data back after a delete.
     */
    @DELETE("api/v1/card/{cardId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteCard(
        @Path("cardId", encoded = true) cardId: String
    ): ResponseDataWrapper<CardModel>

    /**
     * Both ids fill path segments, and the choice is sent with no body.
     */
    @POST("api/v1/action/card/{cardId}/poll/{pollOptionId}/answer")
    @Headers("Content-Type: application/json")
    suspend fun updatePollSelectionStatus(
        @Path("cardId", encoded = true) cardId: String,
        @Path("pollOptionId", encoded = true) pollOptionId: String
    ): UserInfoResponseModel

    /**
     * Pages through the cards tied to a user's actions, keyed by userId in the path.
     */
    @GET("api/v1/action/user/{userId}/cards")
    @Headers("Content-Type: application/json")
    suspend fun getUserActionFeeds(
        @Path("userId", encoded = true) userId: String,
        @Query("size", encoded = true) size: Int,
        @Query("page", encoded = true) page: Int,
    ): ResponsePageWrapper<CardModel>

    /**
     * The converter serializes the map into the JSON report body.
     */
    @POST("api/v1/card/{cardId}/report")
    @Headers("Content-Type: application/json")
    suspend fun reportCard(
        @Path("cardId", encoded = true) cardId: String, @Body body: WeakHashMap<String, String>
    ): ResponseDataWrapper<CardModel>

    @GET("api/v1/app/info")
    @Headers("Content-Type: application/json")
    suspend fun appInfo(): ResponseDataWrapper<AppInfoModel>

    /**
     * The argument named userId fills the {collectionId} segment: a collection id, or a user id for
     * all of that user's saved cards.
     */
    @GET("api/v1/collection/{collectionId}/cards")
    @Headers("Content-Type: application/json")
    suspend fun getUserSavedCards(
        @Path("collectionId", encoded = true) userId: String,
        @Query("size", encoded = true) size: Int,
        @Query("page", encoded = true) page: Int,
    ): ResponsePageWrapper<CardModel>

    /**
     * Not paged: the whole list arrives at once. The argument named userId fills the collectionId
     * segment.
     */
    @GET("api/v1/mkt-page/{collectionId}/cards")
    @Headers("Content-Type: application/json")
    suspend fun getCollectionCards(
        @Path("collectionId", encoded = true) userId: String,
    ): ResponseListWrapper<CardModel>

    @POST("api/v1/collection")
    @Headers("Content-Type: application/json")
    suspend fun addCollection(@Body data: CollectionModel): ResponseDataWrapper<AddCollectionResponseModel>

    /**
     * Returns CollectionResponseModel directly rather than one of the Response wrappers.
     */
    @GET("api/v1/collections")
    @Headers("Content-Type: application/json")
    suspend fun getAllCollections(
        @Query("userId", encoded = true) userId: String
    ): CollectionResponseModel

    @PUT("api/v1/collection/{collectionId}/card/{cardId}")
    @Headers("Content-Type: application/json")
    suspend fun updateCardCollection(
        @Path("cardId", encoded = true) cardId: String,
        @Path("collectionId", encoded = true) collectionId: String,
    ): UserInfoResponseModel

    /**
     * Same path as updateCardCollection, but DELETE removes the card from the collection.
     */
    @DELETE("api/v1/collection/{collectionId}/card/{cardId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteCardCollection(
        @Path("cardId", encoded = true) cardId: String,
        @Path("collectionId", encoded = true) collectionId: String,
    ): UserInfoResponseModel

}
