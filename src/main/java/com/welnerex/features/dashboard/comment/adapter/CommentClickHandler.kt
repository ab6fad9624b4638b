/*
 * Callbacks the comment list raises for user actions: paging, loading a comment's replies by id,
 * profile and tag taps, replying, deleting at a list position and reporting.
 */
package com.welnerex.features.dashboard.comment.adapter

import com.welnerex.features.dashboard.comment.model.CommentResponse
import com.welnerex.features.dashboard.comment.model.TagProfile

interface CommentClickHandler {
    fun loadMore()
    fun loadReplies(commentId: String)
    fun profileClick(comment: CommentResponse)
    fun tagClick(tagProfile: TagProfile)
    fun replyClick(comment: CommentResponse)
    fun deleteComment(comment: CommentResponse, commentPosition: Int, replyPosition: Int?)
    fun reportComment(comment: CommentResponse)
}
