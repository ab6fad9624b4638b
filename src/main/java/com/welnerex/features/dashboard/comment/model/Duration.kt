/*
 * Holds a duration with optional text, type and integer value and moves it through an Android
 * Parcel. The parcel constructor must read fields in the order writeToParcel writes them: text,
 * type, then the flagged value.
 */
package com.welnerex.features.dashboard.comment.model

import android.os.Parcel
import android.os.Parcelable

data class Duration(
    val text: String?,
    val type: String?,
    val value: Int?
): Parcelable {
    // value is preceded by a presence flag: 0 means null, otherwise the value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
        // A null value writes only the 0 flag, so the reader sees 0 and returns null without a
        // second readInt.
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            return Duration(parcel)
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
