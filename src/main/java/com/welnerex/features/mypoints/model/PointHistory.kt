/*
 * Wraps a non-null list of transactions for parceling. writeToParcel writes the count and then
 * each Transaction in turn, and createFromParcel reads the count and rebuilds that many.
 */
package com.welnerex.features.mypoints.model

import android.os.Parcel
import android.os.Parcelable

data class PointHistory(
    val transaction: List<Transaction>
): Parcelable {
    companion object CREATOR: Parcelable.Creator<PointHistory> {
        override fun createFromParcel(parcel: Parcel): PointHistory {
            // Unlike PointEvent's list, this one has no null marker because the list is non-null,
            // so an empty history writes only 0.
            val size = parcel.readInt()
            val list = ArrayList<Transaction>(size)
            for (i in 0 until size) {
                list.add(Transaction.CREATOR.createFromParcel(parcel))
            }
            return PointHistory(list)
        }

        override fun newArray(size: Int): Array<PointHistory?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            parcel.writeInt(transaction.size)
            transaction.forEach { transaction ->
                transaction.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
