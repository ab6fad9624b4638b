/*
 * Carries optional unlock points and a duration in minutes across an Android Parcel. Each field is
 * written as an int flag, 1 followed by the value or 0 alone, so nulls survive the round trip.
 */
package com.welnerex.features.sahifolio.model

import android.os.Parcel
import android.os.Parcelable

data class SahiFolioUnlockInfo(
    val points: Double?,
    val durationMinutes: Long?
) : Parcelable {

    /**
     * The read order must mirror writeToParcel, and a flag of 0 means nothing else was written for
     * that field.
     */
    constructor(parcel: Parcel) : this(
        points = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        durationMinutes = parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            points?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            durationMinutes?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SahiFolioUnlockInfo> {
            override fun createFromParcel(parcel: Parcel) = SahiFolioUnlockInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SahiFolioUnlockInfo>(size)
        }
    }
}
