/*
 * Carries an id, a name, a profile type and image URLs as a Parcelable, with writeToParcel and the
 * Parcel constructor (used by CREATOR) mirroring each other field for field.
 */
package com.welnerex.core.models

import android.os.Parcel
import android.os.Parcelable

data class FollowFollowingResponse(
    val id: String, val imageUrl: String, val smallImgUrl: String, val name: String, val profileType: String, val smallBadgeUrl: String?,
): Parcelable {
    /**
     * Only smallBadgeUrl is read without !!, so it alone may come back null. The other five
     * strings must be present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(smallImgUrl)
        parcel.writeString(name)
        parcel.writeString(profileType)
        // writeString accepts null, and readString later returns it as null.
        parcel.writeString(smallBadgeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowFollowingResponse> {
        override fun createFromParcel(parcel: Parcel): FollowFollowingResponse {
            return FollowFollowingResponse(parcel)
        }

        override fun newArray(size: Int): Array<FollowFollowingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
