/*
 * Groups transactions under a time label. It parcels them as the time string, then a count, then
 * each transaction, and reads them back in that same order.
 */
package com.welnerex.features.mypoints.model

import android.os.Parcel
import android.os.Parcelable

data class PointHistoryItem(
    val time: String,
    val transactionList: List<Transaction>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PointHistoryItem> {
        override fun createFromParcel(parcel: Parcel): PointHistoryItem {
            // time is a non-null property, so writeToParcel never writes null here and the !!
            // holds for parcels written by this class.
            val time = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<Transaction>(size)
            for (i in 0 until size) {
                list.add(Transaction.CREATOR.createFromParcel(parcel))
            }
            return PointHistoryItem(
                time,
                list
            )
        }

        override fun newArray(size: Int): Array<PointHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeInt(transactionList.size)
        transactionList.forEach { transaction ->
            transaction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
