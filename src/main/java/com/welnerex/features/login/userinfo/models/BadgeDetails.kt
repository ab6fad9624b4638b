/*
 * Badge data that kotlinx.serialization can handle and that can also travel in an Android Parcel.
 * CREATOR rebuilds an instance through the Parcel constructor, which reads the strings back in the
 * order writeToParcel writes them.
 */
package com.welnerex.features.login.userinfo.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class BadgeDetails(
    val badge: String?,
    val badgeDetails: String?,
    val externalUrl: String?,
    val largeBadgeUrl: String?,
    val smallBadgeUrl: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Keep this order in step with the Parcel constructor, or each value lands in a neighbouring
     * field. Null strings are written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(badge)
        parcel.writeString(badgeDetails)
        parcel.writeString(externalUrl)
        parcel.writeString(largeBadgeUrl)
        parcel.writeString(smallBadgeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeDetails> {
        override fun createFromParcel(parcel: Parcel): BadgeDetails {
            return BadgeDetails(parcel)
        }

        override fun newArray(size: Int): Array<BadgeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
