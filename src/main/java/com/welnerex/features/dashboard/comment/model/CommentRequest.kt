/*
 * Body for posting a comment; every field defaults to null when omitted.
 */
package com.welnerex.features.dashboard.comment.model

data class CommentRequest(
    val cardId: String? = null,
    val parentCommentId: String? = null,
    val tag: Tag? = null,
    val text: String? = null
)
