/*
 * Wraps a single non-null deeplink string and makes it Parcelable by writing and reading just that
 * one string.
 */
package com.welnerex.features.mypoints.model

import android.os.Parcel
import android.os.Parcelable

data class Extrainfo(
    val deeplink: String
) : Parcelable {
    /**
     * The !! matches writeToParcel, which always writes the non-null deeplink.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extrainfo> =
            object : Parcelable.Creator<Extrainfo> {
                override fun createFromParcel(parcel: Parcel) = Extrainfo(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Extrainfo?>(size)
            }
    }
}
