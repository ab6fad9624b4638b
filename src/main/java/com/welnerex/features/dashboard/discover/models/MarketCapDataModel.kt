/*
 * Carries global market-cap figures and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * Each nullable map gets its own flag-and-size layout.
 */
package com.welnerex.features.dashboard.discover.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class MarketCapDataModel (
    val market_cap_change_percentage_24h_usd: Double,
    var global_market_cap: BigDecimal?,
    val total_market_cap: HashMap<String, Double>? = null,
    val market_cap_percentage: HashMap<String, BigDecimal>? = null
    ) : Parcelable {
    // Each map is preceded by a presence flag (0 = null, 1 = present) and then its size
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            HashMap<String, Double>(size).apply {
                // The size read just before this sets both the initial capacity and how many pairs
                // are read, so a map {"usd": 2.5} arrives as flag 1, size 1, "usd", 2.5.
                repeat(size) {
                    put(parcel.readString()!!, parcel.readDouble())
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            HashMap<String, BigDecimal>(size).apply {
                repeat(size) {
                    // Unlike the first map, values come back through Java serialization, matching
                    // writeSerializable in writeToParcel.
                    put(parcel.readString()!!, parcel.readSerializable() as BigDecimal)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(market_cap_change_percentage_24h_usd)
        // A null global_market_cap is handled by the serializable write and read themselves, so it
        // needs no presence flag.
        parcel.writeSerializable(global_market_cap)
        if (total_market_cap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_market_cap.size)
            total_market_cap.forEach {
                parcel.writeString(it.key)
                parcel.writeDouble(it.value)
            }
        }
        if (market_cap_percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(market_cap_percentage.size)
            market_cap_percentage.forEach {
                parcel.writeString(it.key)
                parcel.writeSerializable(it.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketCapDataModel> {
        override fun createFromParcel(parcel: Parcel): MarketCapDataModel {
            return MarketCapDataModel(parcel)
        }

        override fun newArray(size: Int): Array<MarketCapDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
