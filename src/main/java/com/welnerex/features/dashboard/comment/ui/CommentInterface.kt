/*
 * Callback contract through which an implementer receives a new total comment count.
 */
package com.welnerex.features.dashboard.comment.ui

interface CommentInterface {
    fun changeCommentCount(totalCount: Long)
}
