/*
 * Describes one suggested contact, with Gson mapping short JSON keys to readable fields. It also
 * goes through a Parcel. Strings are written directly, each nullable Long gets a 0/1 presence flag
 * before it, and disable is stored as an int, so the Parcel constructor must read in the same
 * order that writeToParcel writes.
 */
package com.welnerex.features.invitefriend.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * name and disable are var, so callers can rename or disable a suggestion after parsing; disable
 * defaults to false when Gson or a caller leaves it out.
 */
data class ContactSuggestionModel(
    @SerializedName("name")
    var name: String?,
    @SerializedName("c")
    val contact: String?,
    @SerializedName("cR")
    val contactRaw: String?,
    @SerializedName("eFC")
    val existingFriendsCount: Long?,
    @SerializedName("fCT")
    val friendsCountText: String?,
    @SerializedName("p")
    val points: Long?,
    @SerializedName("d")
    var disable: Boolean = false
) : Parcelable {
    /**
     * Reads in write order; the last int becomes disable by testing for nonzero, so 1 gives true
     * and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the three string fields need no presence flag, unlike the
        // Long fields below.
        parcel.writeString(name)
        parcel.writeString(contact)
        parcel.writeString(contactRaw)
        // For existingFriendsCount = null only 0 is written; for 3 the output is 1 then 3 as a
        // long, which the constructor reads back with readLong.
        if (existingFriendsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(existingFriendsCount)
        }
        parcel.writeString(friendsCountText)
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(points)
        }
        // Booleans are stored as 1 or 0 to match the constructor's nonzero check.
        parcel.writeInt(if (disable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactSuggestionModel> {
        override fun createFromParcel(parcel: Parcel): ContactSuggestionModel {
            return ContactSuggestionModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactSuggestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
