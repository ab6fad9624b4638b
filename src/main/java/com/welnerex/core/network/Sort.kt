/*
 * Writes and reads its three nullable booleans by hand, in the order empty, sorted, unsorted, and
 * both sides must keep that order. For example, Sort(true, null, false) is written as the ints 1,
 * 1, 0, 1, 0.
 */
package com.welnerex.core.network

import android.os.Parcel
import android.os.Parcelable

data class Sort(
    val empty: Boolean?,
    val sorted: Boolean?,
    val unsorted: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is a presence int (0 null, 1 set) followed by 1 for true or 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        for (value in listOf(empty, sorted, unsorted)) {
            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (value) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort {
            // Named arguments are evaluated in source order, so the reads follow the write order.
            return Sort(
                empty = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                sorted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                unsorted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sort> = Creator()
    }
}
