/*
 * Holds one points transaction and parcels its eight fields by position. Nothing names the fields
 * in the stream, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.welnerex.features.mypoints.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class Transaction(
    val transactionId: String,
    val type: String,
    val amount: Double,
    val time: Date,
    var date: String?,
    val successText: String,
    val ctaText: String?,
    val deepLinkPath: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            // Arguments follow writeToParcel's order. The !! marks the fields declared non-null,
            // while date, ctaText and deepLinkPath may come back as null.
            return Transaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(transactionId)
            writeString(type)
            writeDouble(amount)
            // The Date goes through Java serialization and is read back by readSerializable, then
            // cast to Date.
            writeSerializable(time)
            writeString(date)
            writeString(successText)
            writeString(ctaText)
            writeString(deepLinkPath)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
