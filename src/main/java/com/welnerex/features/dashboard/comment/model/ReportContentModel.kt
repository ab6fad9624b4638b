/*
 * Carries a report's id, message and type, both as the request body for reportContent and as a
 * Parcelable. The three strings are written and read back in the same order, id, message, type, so
 * reordering either side swaps fields silently.
 */
package com.welnerex.features.dashboard.comment.model

import android.os.Parcel
import android.os.Parcelable

data class ReportContentModel (
    val id: String?,
    val message: String?,
    val type: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR builds instances through the parcel constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ReportContentModel> {
        override fun createFromParcel(parcel: Parcel): ReportContentModel {
            return ReportContentModel(parcel)
        }

        override fun newArray(size: Int): Array<ReportContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
