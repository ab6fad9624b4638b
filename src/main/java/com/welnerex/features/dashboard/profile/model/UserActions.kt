/*
 * Immutable id, type and action triple whose Parcelable implementation is generated by @Parcelize.
 */
package com.welnerex.features.dashboard.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActions(
    val id:String,
    val type: String,
    val action: String) : Parcelable
