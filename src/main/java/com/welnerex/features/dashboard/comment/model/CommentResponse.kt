/*
 * Comment as received, with its author, tag widgets and nested replies of the same type.
 */
package com.welnerex.features.dashboard.comment.model

data class CommentResponse(
    val author: Author? = null,
    val cardId: String? = null,
    val created: String? = null,
    val duration: Duration? = null,
    val edited: Boolean? = null,
    val id: String? = null,
    val parentId: String? = null,
    var replies: ArrayList<CommentResponse>? = null,
    var replyCount: Int = 0,
    val text: String? = null,
    val widgets: ArrayList<CommentWidgetModel>? = null,
    val listPosition: Int? = null,
)
