/*
 * Holds a user profile's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and the CREATOR companion rebuilds an instance
 * through the Parcel constructor, so both must handle the same twelve values in the same order.
 */
package com.welnerex.core.models

import android.os.Parcel
import android.os.Parcelable

data class Devicedata(
    val bio: String,
    val firstName: String,
    val followers: Int,
    val followings: Int,
    val friends: Int,
    val fullName: String,
    val imageUrl: String,
    val lastName: String,
    val phoneNumber: String,
    val setupDone: Boolean,
    val userId: String,
    val userName: String
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, and any reordering shifts every
     * later field. A null string causes a NullPointerException through the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bio)
        parcel.writeString(firstName)
        parcel.writeInt(followers)
        parcel.writeInt(followings)
        parcel.writeInt(friends)
        parcel.writeString(fullName)
        parcel.writeString(imageUrl)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        // Booleans travel as an Int, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (setupDone) 1 else 0)
        parcel.writeString(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Devicedata> {
        override fun createFromParcel(parcel: Parcel): Devicedata {
            return Devicedata(parcel)
        }

        override fun newArray(size: Int): Array<Devicedata?> {
            return arrayOfNulls(size)
        }
    }
}
