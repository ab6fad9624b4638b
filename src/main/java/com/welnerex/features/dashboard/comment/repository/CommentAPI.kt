/*
 * Declares the Retrofit endpoints for a card's comments: a paged list, replies, a single comment,
 * posting and deleting, plus blocking, unblocking and reporting. Every method suspends, so calls
 * must run inside a coroutine. Results come back in page, list or data wrappers.
 */
package com.welnerex.features.dashboard.comment.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.comment.model.CommentRequest
import com.welnerex.features.dashboard.comment.model.CommentResponse
import com.welnerex.features.dashboard.comment.model.ReportContentModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentAPI {

    /**
     * Retrofit leaves null query parameters out of the URL, so priorityCommentId, page and size
     * can each be omitted.
     */
    @GET("/api/v1/card/{cardId}/comments")
    suspend fun comments(
        @Path("cardId") cardId: String,
        @Query("priorityCommentId") priorityCommentId: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ResponsePageWrapper<CommentResponse>

    @GET("/api/v1/card/{cardId}/comment/{id}/replies")
    suspend fun replies(
        @Path("cardId") cardId: String,
        @Path("id") commentId: String
    ): ResponseListWrapper<CommentResponse>

    @GET("/api/v1/card/{cardId}/comment/{id}")
    suspend fun comment(
        @Path("cardId") cardId: String,
        @Path("id") commentId: String
    ): ResponseDataWrapper<CommentResponse>

    @DELETE(
        "/api/v1/comment/{id}"
    )
    suspend fun deleteComment(
        @Path("id") commentId: String
    ): ResponseDataWrapper<String>

    @POST(
        "/api/v1/comment"
    )
    /**
     * This shares the name comment with the GET above. Kotlin tells the two apart by their
     * parameters: a CommentRequest body versus two path ids.
     */
    suspend fun comment(@Body commentRequest: CommentRequest): ResponseDataWrapper<CommentResponse>

    @PUT(
        "/api/v1/action/block/{toUserId}"
    )
    /**
     * With encoded = true, toUserId goes into the path unchanged, without URL-encoding, so callers
     * must pass a value that is already path-safe.
     */
    suspend fun blockProfile(
        @Path(
            value = "toUserId",
            encoded = true
        ) toUserId: String
    ): ResponseDataWrapper<String>

    @PUT(
        "/api/v1/action/unblock/{toUserId}"
    )
    suspend fun unblockProfile(
        @Path(
            value = "toUserId",
            encoded = true
        ) toUserId: String
    ): ResponseDataWrapper<String>

    @PUT(
        "/api/v1/action/report"
    )
    suspend fun reportContent(
        @Body reportContentModel: ReportContentModel
    ): ResponseDataWrapper<String>
}
