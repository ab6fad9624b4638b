/*
 * Parcelable widget on a comment: a type string plus its tagged profiles.
 */
package com.welnerex.features.dashboard.comment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentWidgetModel(
    val type: String,
    val tags: ArrayList<TagProfile>
) : Parcelable
