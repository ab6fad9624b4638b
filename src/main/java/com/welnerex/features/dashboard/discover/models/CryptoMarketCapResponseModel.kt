/*
 * Lets an optional MarketCapDataModel travel through an Android Parcel. writeToParcel writes an
 * int presence flag before the nested data, and CREATOR reads that flag first to decide whether to
 * read nested data, so both sides must keep this order.
 */
package com.welnerex.features.dashboard.discover.models

import android.os.Parcel
import android.os.Parcelable

data class CryptoMarketCapResponseModel(
    val data: MarketCapDataModel?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            // A 0 flag marks missing data, and createFromParcel then reads nothing more and yields
            // null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CryptoMarketCapResponseModel> {
            override fun createFromParcel(parcel: Parcel): CryptoMarketCapResponseModel {
                return CryptoMarketCapResponseModel(
                    if (parcel.readInt() == 0) null else MarketCapDataModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CryptoMarketCapResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
