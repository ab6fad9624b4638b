/*
 * Immutable parcelable holder profile; every field is nullable but has no default, so each must be
 * passed explicitly.
 */
package com.welnerex.features.sahifolio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SahiFolioHolderDetails(
    val id: String?,
    val name: String?,
    val fullName: String?,
    val imageUrl: String?,
    val smallImgUrl: String?,
    val profileType: String?,
    val smallBadgeUrl: String?
) : Parcelable
