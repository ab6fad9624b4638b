/*
 * Describes a tagged profile by id, type and username and parcels the three nullable strings in
 * that fixed order. Tag embeds these records inline in its own parcel, so adding or reordering
 * fields here also shifts Tag's layout.
 */
package com.welnerex.features.dashboard.comment.model

import android.os.Parcel
import android.os.Parcelable

data class TagProfile(
    val profileId: String?,
    val profileType: String?,
    val username: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(profileType)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagProfile> {
        override fun createFromParcel(parcel: Parcel): TagProfile {
            return TagProfile(parcel)
        }

        override fun newArray(size: Int): Array<TagProfile?> {
            return arrayOfNulls(size)
        }
    }
}
