/*
 * Parcelable contact record in which contact and first name are required, while last name and
 * email may be null.
 */
package com.welnerex.features.invitefriend.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SahiContactModel(
    val contact: String,
    val firstName: String,
    val lastName: String?,
    val email: String?
) : Parcelable
