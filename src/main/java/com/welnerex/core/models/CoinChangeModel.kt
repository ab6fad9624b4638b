/*
 * Holds a coin's price-change figures plus a message, and copies them through an Android Parcel
 * field by field. The outer model writes a presence int before its nested Data. Data then writes
 * ten BigDecimal values as Serializable, two strings and two nullable flags, in declared order.
 * Each constructor taking a Parcel reads those values back in exactly the same sequence. Any field
 * that is added, removed or reordered must therefore change both the writer and the reading
 * constructor together.
 */
package com.welnerex.core.models

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class CoinChangeModel(
    val data: Data?,
    val message: String?
): Parcelable {
    data class Data(
        val allTimeHighChangePercentage: BigDecimal?,
        val allTimeLowChangePercentage: BigDecimal?,
        val priceChangePercentage14D: BigDecimal?,
        val priceChangePercentage1Y: BigDecimal?,
        val priceChangePercentage200D: BigDecimal?,
        val priceChangePercentage24H: BigDecimal?,
        val priceChangePercentage30D: BigDecimal?,
        val priceChangePercentage7D: BigDecimal?,
        val currentPrice: BigDecimal?,
        val marketCap: BigDecimal?,
        val lastUpdated: String?,
        val id: String?,
        val sahifolioTradeable: Boolean?,
        val exchangeTradeable: Boolean?
    ): Parcelable {
        /**
         * Reads values by position, so this order must mirror writeToParcel. A single mismatch
         * shifts every later read onto the wrong field or type.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(allTimeHighChangePercentage)
            parcel.writeSerializable(allTimeLowChangePercentage)
            parcel.writeSerializable(priceChangePercentage14D)
            parcel.writeSerializable(priceChangePercentage1Y)
            parcel.writeSerializable(priceChangePercentage200D)
            parcel.writeSerializable(priceChangePercentage24H)
            parcel.writeSerializable(priceChangePercentage30D)
            parcel.writeSerializable(priceChangePercentage7D)
            parcel.writeSerializable(currentPrice)
            parcel.writeSerializable(marketCap)
            parcel.writeString(lastUpdated)
            parcel.writeString(id)
            // Nullable flags use two ints: 0 alone for null, or 1 followed by the value. So false
            // is written as 1,0 and true as 1,1.
            if (sahifolioTradeable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (sahifolioTradeable) 1 else 0)
            }
            if (exchangeTradeable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (exchangeTradeable) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up to
         * rebuild a Data.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A leading 0 means data was null. Otherwise Data's fields follow inline with no marker of
     * their own, and then the message string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Data.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the same CREATOR convention as Data, here for reading a whole CoinChangeModel back from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CoinChangeModel> {
        override fun createFromParcel(parcel: Parcel): CoinChangeModel {
            return CoinChangeModel(parcel)
        }

        override fun newArray(size: Int): Array<CoinChangeModel?> {
            return arrayOfNulls(size)
        }
    }
}
