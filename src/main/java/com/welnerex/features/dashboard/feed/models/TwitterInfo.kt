/*
 * Parcelable tweet details that are written and read by hand: five strings, then an int flag and
 * an int value for the nullable verified boolean. createFromParcel must read the fields in exactly
 * the order writeToParcel writes them, or later values shift into the wrong fields.
 */
package com.welnerex.features.dashboard.feed.models

import android.os.Parcel
import android.os.Parcelable

data class TwitterInfo(
    val body: String?,
    val imgUrl: String?,
    val name: String?,
    val profileImgUrl: String?,
    val screenName: String?,
    val verified: Boolean?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TwitterInfo> {
        override fun createFromParcel(parcel: Parcel): TwitterInfo {
            // The last argument reads the presence flag first, and 0 gives null; otherwise a
            // second int decides the value, so the ints 1 then 0 give false.
            return TwitterInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TwitterInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(profileImgUrl)
        parcel.writeString(screenName)
        // Null is written as a single 0, while true writes 1 then 1, so the reader's flag check
        // keeps the one-int and two-int layouts apart.
        verified?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}
