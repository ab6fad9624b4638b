/*
 * Exposes CommentAPI's comment endpoints as suspend functions that each return a Flow of
 * ResultWrapper. Every method builds one commentService call inside NetworkHelper.safeApiCall and
 * returns the Flow that helper produces, so callers must collect it to get the outcome. Apart from
 * the injected service, the repository holds no state.
 */
package com.welnerex.features.dashboard.comment.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.comment.model.CommentRequest
import com.welnerex.features.dashboard.comment.model.CommentResponse
import com.welnerex.features.dashboard.comment.model.ReportContentModel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class CommentRepository @Inject constructor(private val commentService: CommentAPI) {

    suspend fun postComment(commentRequest: CommentRequest): Flow<ResultWrapper<ResponseDataWrapper<CommentResponse>?>> =
        NetworkHelper.safeApiCall { commentService.comment(commentRequest) }

    /**
     * The page size is fixed at 50, so callers choose only the page index. priorityCommentId is
     * passed through unchanged, including null.
     */
    suspend fun getComments(
        cardId: String,
        priorityCommentId: String?,
        page: Int,
    ): Flow<ResultWrapper<ResponsePageWrapper<CommentResponse>?>> =
        NetworkHelper.safeApiCall {
            commentService.comments(
                cardId = cardId,
                priorityCommentId = priorityCommentId,
                page = page,
                size = 50
            )
        }

    /**
     * Calls the two-argument comment overload, not the request-body one used by postComment, and
     * yields a single CommentResponse rather than a page.
     */
    suspend fun getSpecificComment(
        cardId: String,
        commentId: String,
    ): Flow<ResultWrapper<ResponseDataWrapper<CommentResponse>?>> =
        NetworkHelper.safeApiCall { commentService.comment(cardId, commentId) }

    /**
     * Replies come back in a list wrapper with no page or size arguments, unlike getComments.
     */
    suspend fun getReplies(
        cardId: String,
        commentId: String,
    ): Flow<ResultWrapper<ResponseListWrapper<CommentResponse>?>> =
        NetworkHelper.safeApiCall { commentService.replies(cardId, commentId) }

    suspend fun deleteComment(commentId: String): Flow<ResultWrapper<ResponseDataWrapper<String>?>> =
        NetworkHelper.safeApiCall { commentService.deleteComment(commentId) }

    suspend fun reportContent(reportContentModel: ReportContentModel): Flow<ResultWrapper<ResponseDataWrapper<String>?>> =
        NetworkHelper.safeApiCall { commentService.reportContent(reportContentModel) }

    suspend fun blockProfile(profileId: String): Flow<ResultWrapper<ResponseDataWrapper<String>?>> =
        NetworkHelper.safeApiCall { commentService.blockProfile(profileId) }

}
