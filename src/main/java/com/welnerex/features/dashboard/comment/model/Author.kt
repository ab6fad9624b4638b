/*
 * Parcelable comment author whose fields may all be null.
 */
package com.welnerex.features.dashboard.comment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Author(
    val id: String?,
    val imageUrl: String?,
    val name: String?,
    val profileType: String?
) : Parcelable
