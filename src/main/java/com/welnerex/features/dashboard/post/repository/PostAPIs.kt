/*
 * Declares the Retrofit endpoints for creating and editing feed cards and for uploading their
 * media. Every call is a suspend function, so it must run inside a coroutine. Most card types
 * share one POST endpoint and differ only in the Kotlin type of the body, which selects the
 * overload and its response type.
 */
package com.welnerex.features.dashboard.post.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.UrlInfoModel
import com.welnerex.features.dashboard.post.models.PollRequestModel
import com.welnerex.features.dashboard.post.models.PostRequestModel
import com.welnerex.features.dashboard.post.models.QuoteRequestModel
import com.welnerex.features.dashboard.post.models.ScreenshotRequestModel
import com.welnerex.features.dashboard.post.models.ShareLinkRequestModel
import com.welnerex.features.dashboard.post.models.StringResponse
import com.welnerex.features.dashboard.post.models.TipCardModel
import com.welnerex.features.dashboard.post.models.TipCardResponse
import com.welnerex.features.dashboard.post.models.VideoRequestModel

import java.util.WeakHashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface PostAPIs {
    @Headers("Content-Type: application/json")
    @POST("api/v1/card")
    suspend fun createPost(@Body userData: PostRequestModel): CardModel

    @Headers("Content-Type: application/json")
    @POST("api/v1/card")
    suspend fun createPost(@Body userData: QuoteRequestModel): CardModel

    /**
     * Unlike the other creation overloads, this one returns the card inside a ResponseDataWrapper,
     * which the caller has to unwrap.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/card")
    suspend fun createPost(@Body userData: VideoRequestModel): ResponseDataWrapper<CardModel>

    @Headers("Content-Type: application/json")
    @POST("api/v1/card")
    suspend fun createPost(@Body userData: PollRequestModel): CardModel

    @Headers("Content-Type: application/json")
    @POST("api/v1/card")
    suspend fun createPost(@Body userData: ShareLinkRequestModel): CardModel

    @Headers("Content-Type: application/json")
    @POST("api/v1/card")
    suspend fun createPost(@Body userData: ScreenshotRequestModel): CardModel

    @Headers("Content-Type: application/json")
    @POST("api/v1/card")
    suspend fun createPost(@Body userData: TipCardModel): TipCardResponse

    /**
     * The card id fills the {id} path segment, so the PUT targets the tip card with that id.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/card/{id}")
    suspend fun editPost(@Path("id") id: String, @Body userData: TipCardModel): TipCardResponse

    @Headers("isAuthorizable: false", "Content-Type: video/mp4")
    @PUT
    suspend fun uploadVideo(@Body video: RequestBody, @Url url: String?): StringResponse

    @Multipart
    @POST("api/v1/card/document")
    suspend fun uploadPicture(@Part part: MultipartBody.Part): StringResponse

    /**
     * The map's entries form the JSON object sent as the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/external-link/unfurl")
    suspend fun getLinkDetails(@Body userData: WeakHashMap<String, String>): ResponseDataWrapper<UrlInfoModel>

    @Multipart
    @POST("api/v1/card/document")
    suspend fun uploadFile(filePart: MultipartBody.Part, description: RequestBody, fileName: String): StringResponse
}
