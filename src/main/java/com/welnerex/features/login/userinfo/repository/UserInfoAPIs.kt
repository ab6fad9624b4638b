/*
 * Declares Retrofit suspend endpoints for saving and reading user profiles, checking whether a
 * handle is registered, uploading a profile image and fetching several profiles in one call. Each
 * method must be called from a coroutine, and Retrofit resolves each path against the client's
 * base URL. The profile save and read calls share UserInfoResponseModel, while the other calls use
 * their own response types.
 */
package com.welnerex.features.login.userinfo.repository

import com.google.gson.JsonObject
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.login.userinfo.models.UserHandleResponseModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.features.login.userinfo.models.UserInfoRequestModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserInfoAPIs {
    /**
     * addProfileData and addWhatsappProfileData send the same UserInfoRequestModel body, and only
     * their paths differ.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/userprofile")
    suspend fun addProfileData(
        @Body userData: UserInfoRequestModel
    ): UserInfoResponseModel

    //Whatsapp optin

    @Headers("Content-Type: application/json")
    @POST("api/v1/userprofile/whatsapp-optin")
    suspend fun addWhatsappProfileData(
        @Body userData: UserInfoRequestModel
    ): UserInfoResponseModel

    /**
     * No id is sent in the path or query, unlike getUserInfoUsingId, so the server decides which
     * profile comes back.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/userprofile")
    suspend fun getUserInfo(): UserInfoResponseModel

    //"{userId}" : unique user ID
    @Headers("Content-Type: application/json")
    @GET("api/v1/userprofile/{userId}")

    suspend fun getUserInfoUsingId(
        @Path(value = "userId", encoded = true) userId: String
    ): UserInfoResponseModel


    //To check if user handle is registered

    @Headers("Content-Type: application/json")
    @GET("api/v1/userprofile/{username}/exists")
    suspend fun getProfileDataUsingHandle(
        @Path(value = "username", encoded = true) username: String
    ): UserHandleResponseModel

    /**
     * This call carries no JSON Content-Type header because Retrofit builds a multipart body, and
     * its reply is left as a raw JsonObject.
     */
    @Multipart
    @POST("api/v1/userprofile/profileImage")
    suspend fun uploadPicture(@Part part: MultipartBody.Part): JsonObject

    /**
     * With encoded set to true, profileIds goes into the query unescaped, so the caller must pass
     * an already URL-safe string, as with the encoded path values above.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/userprofiles")
    suspend fun getProfileOfMultipleUsers(
        @Query(value = "profileIds", encoded = true) profileIds: String
    ): ResponseListWrapper<UserInfoModel>
}
