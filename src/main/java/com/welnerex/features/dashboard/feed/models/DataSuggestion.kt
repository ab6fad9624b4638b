/*
 * Holds a suggested user with badge, follower count and follow state, usable with kotlinx
 * serialization and as an Android Parcelable. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them, because parcel reads are positional.
 */
package com.welnerex.features.dashboard.feed.models

import android.os.Parcel
import android.os.Parcelable
import com.welnerex.features.login.userinfo.models.BadgeDetails
import kotlinx.serialization.Serializable

@Serializable
class DataSuggestion(
    val badgeDetails: BadgeDetails,
    var followersCount: Int,
    var following: Boolean,
    val fullName: String,
    val imageUrl: String,
    val userId: String
) : Parcelable {

    /**
     * Nested badgeDetails is read first through its own creator, and following comes back true for
     * any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        BadgeDetails.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        badgeDetails.writeToParcel(parcel, flags)
        parcel.writeInt(followersCount)
        // following is stored as 1 or 0.
        parcel.writeInt(if (following) 1 else 0)
        parcel.writeString(fullName)
        parcel.writeString(imageUrl)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataSuggestion> {
        override fun createFromParcel(parcel: Parcel): DataSuggestion {
            return DataSuggestion(parcel)
        }

        override fun newArray(size: Int): Array<DataSuggestion?> {
            return arrayOfNulls(size)
        }
    }

}
