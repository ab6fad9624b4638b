/*
 * Declares the Retrofit endpoints for a user's social network: followers, following, friends,
 * pending and waiting requests, suggestions, and the follow, friend and unfriend actions. Id
 * lookups return NetworkDTO entries. The userprofiles endpoints take ids in a profileIds query
 * string and return full UserProfileResponse records. The v2 follower and following calls are
 * paged by page and size, while the v1 id calls return whole lists. Every method is a suspend
 * function, so callers must invoke it from a coroutine.
 */
package com.welnerex.features.dashboard.usernetwork

import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.NetworkDTOs
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Define an interface for the network API
interface UserNetworkInterface {

    /**
     * Retrofit leaves a null userId or filter out of the query string, but page and size are
     * always sent.
     */
    @GET("api/v2/user/network/follow/followers")
    @Headers("Content-Type: application/json")
    suspend fun getFollowers(
        @Query("userId") userId: String? = null,
        @Query("type") filter: String? = null,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResponsePageWrapper<FollowFollowingResponse>

    /**
     * Same path under v1, with no paging or type filter, returning the full follower list as
     * NetworkDTO entries.
     */
    @GET("api/v1/user/network/follow/followers")
    @Headers("Content-Type: application/json")
    suspend fun getFollowersId(
        @Query("userId") userId: String? = null,
    ): ResponseListWrapper<NetworkDTO>

    /**
     * Mirrors getFollowers for the accounts the user follows, with the same optional and required
     * query parameters.
     */
    @GET("api/v2/user/network/follow")
    @Headers("Content-Type: application/json")
    suspend fun getFollowing(
        @Query("userId") userId: String? = null,
        @Query("type") filter: String? = null,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResponsePageWrapper<FollowFollowingResponse>

    @GET("api/v1/user/network/follow")
    @Headers("Content-Type: application/json")
    suspend fun getFollowingId(
        @Query("userId") userId: String? = null,
    ): ResponseListWrapper<NetworkDTO>

    @GET("api/v1/user/network/friend")
    @Headers("Content-Type: application/json")
    suspend fun getFriendListId(
        @Query("userId") userId: String? = null,
    ): ResponseListWrapper<NetworkDTO>

    /**
     * Shares the userprofiles path with getRequestList and getSuggestionList; profileIds is
     * non-null, so that query is always present.
     */
    @GET("api/v1/userprofiles")
    @Headers("Content-Type: application/json")
    suspend fun getFriendList(
        @Query("profileIds") profileIds: String,
    ): ResponseListWrapper<UserProfileResponse>

    /**
     * Takes no parameters; the pending and waiting lists differ only by path.
     */
    @GET("api/v1/user/network/friend/pending")
    @Headers("Content-Type: application/json")
    suspend fun getPendingId(): ResponseListWrapper<NetworkDTO>

    @GET("api/v1/user/network/friend/waiting")
    @Headers("Content-Type: application/json")
    suspend fun getRequestId(): ResponseListWrapper<NetworkDTO>

    @GET("api/v1/userprofiles")
    @Headers("Content-Type: application/json")
    suspend fun getRequestList(
        @Query("profileIds") profileIds: String,
    ): ResponseListWrapper<UserProfileResponse>

    /**
     * Sends a plain String as the body, so its JSON form depends on the converter configured on
     * the Retrofit instance.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/network/follow/suggestions")
    suspend fun getSuggestionId(
        @Body follow: String
    ): ResponseListWrapper<NetworkDTO>

    @GET("api/v1/userprofiles")
    @Headers("Content-Type: application/json")
    suspend fun getSuggestionList(
        @Query("profileIds") profileIds: String,
    ): ResponseListWrapper<UserProfileResponse>

    /**
     * Posts to the base friend path, while sendFriendRequestAction below posts to a sub-path of
     * it.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/network/friend")
    suspend fun sendFriendRequest(
        @Body networkDTO: NetworkDTO
    ): ResponseDataWrapper<NetworkDTO>


    /**
     * The action string replaces {action}, so each value reaches its own sub-path under friend;
     * Retrofit URL-encodes it as a single path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/network/friend/{action}")
    suspend fun sendFriendRequestAction(
        @Path("action") action: String,
        @Body networkDTO: NetworkDTO
    ): ResponseDataWrapper<NetworkDTO>

    @Headers("Content-Type: application/json")
    @POST("api/v1/user/network/follow")
    suspend fun followUser(
        @Body networkDTO: NetworkDTO
    ): ResponseDataWrapper<NetworkDTO>

    /**
     * Posts a NetworkDTOs body covering several users at once, yet the response is typed as a
     * single NetworkDTO.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/network/follow/bulk")
    suspend fun followAllUsers(
        @Body networkDTO: NetworkDTOs
    ): ResponseDataWrapper<NetworkDTO>

    /**
     * friendUserId is encoded as one path segment after friend.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/user/network/friend/{friendUserId}")
    suspend fun getFriendsProfile(
        @Path("friendUserId") friendUserId: String,
    ): ResponseDataWrapper<NetworkDTO>

    /*DELETE APIS*/
    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "api/v1/user/network/follow", hasBody = true)
    suspend fun unFollowUser(
        @Body networkDTO: NetworkDTO
    ): ResponseDataWrapper<NetworkDTO>

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "api/v1/user/network/friend", hasBody = true)
    suspend fun unfriendUser(
        @Body networkDTO: NetworkDTO
    ): ResponseDataWrapper<NetworkDTO>
}
