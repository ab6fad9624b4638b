/*
 * Holds the publish-time details nested inside a notification. It is parcelled as type, then a
 * flagged nullable value, then text, and CREATOR reads them back in that same order.
 */
package com.welnerex.features.notification.model

import android.os.Parcel
import android.os.Parcelable

data class PublishedAt(
    val type: String?,
    val value: Int?,
    val text: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A value of 42 writes 1 then 42, while null writes only 0, so createFromParcel reads a
        // second int only after a nonzero flag.
        parcel.writeInt(if (value == null) 0 else 1)
        if (value != null) parcel.writeInt(value)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishedAt> {
        override fun createFromParcel(parcel: Parcel): PublishedAt {
            val type = parcel.readString()
            val value = if (parcel.readInt() == 0) null else parcel.readInt()
            val text = parcel.readString()

            return PublishedAt(type, value, text)
        }

        override fun newArray(size: Int): Array<PublishedAt?> {
            return arrayOfNulls(size)
        }
    }
}
