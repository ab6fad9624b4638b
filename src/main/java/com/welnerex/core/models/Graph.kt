/*
 * Holds three optional series of numeric rows (market caps, prices, total volumes), maps their
 * JSON keys through Gson's SerializedName, and makes them Parcelable by hand. writeToParcel
 * encodes each list in turn with the same layout of presence flag, count and elements.
 * CREATOR.createFromParcel decodes them in the identical order, so the two methods must change
 * together. Elements are BigDecimal values passed through Java serialization rather than primitive
 * writes.
 */
package com.welnerex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Graph(
    @SerializedName("market_caps")
    val marketCaps: List<List<BigDecimal>>?,
    val prices: List<List<BigDecimal>>?,
    @SerializedName("total_volumes")
    val totalVolumes: List<List<BigDecimal>>?
) : Parcelable {

    /**
     * For each list the layout is: an Int flag, 0 for null or 1 for present; then the outer size;
     * then, for each row, its length followed by its values. For example, marketCaps = [[1, 2]]
     * writes 1, 1, 2 and then two serialized BigDecimals.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (marketCaps == null) {
            parcel.writeInt(0)
        } else {
            val size = marketCaps.size
            parcel.writeInt(1)

            // Nesting list inside list
            parcel.writeInt(size)
            for (subArray in marketCaps) {
                val length = subArray.size
                parcel.writeInt(length)
                for (o in subArray) {
                    // BigDecimal has no dedicated Parcel writer, so each value goes through
                    // writeSerializable.
                    parcel.writeSerializable(o)
                }
            }
        }

        // Uses the same layout as marketCaps and is written second, so the reader meets it second.
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            val size = prices.size
            parcel.writeInt(1)

            // Nesting list inside list
            parcel.writeInt(size)
            for (subArray in prices) {
                val length = subArray.size
                parcel.writeInt(length)
                for (o in subArray) {
                    parcel.writeSerializable(o)
                }
            }
        }

        if (totalVolumes == null) {
            parcel.writeInt(0)
        } else {
            val size = totalVolumes.size
            parcel.writeInt(1)

            // Nesting list inside list
            parcel.writeInt(size)
            for (subArray in totalVolumes) {
                val length = subArray.size
                parcel.writeInt(length)
                for (o in subArray) {
                    parcel.writeSerializable(o)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Graph> {

            /**
             * Decodes the three lists in the order they were written. A flag of 0 leaves that list
             * null, and an empty list arrives as flag 1 with size 0, which gives an empty
             * ArrayList.
             */
            override fun createFromParcel(`in`: Parcel): Graph {
                var marketCaps_o: MutableList<MutableList<BigDecimal>>? = null
                var prices_o: MutableList<MutableList<BigDecimal>>? = null
                var totalVolumes_o: MutableList<MutableList<BigDecimal>>? = null

                val marketCaps_b = `in`.readInt()
                if (marketCaps_b != 0) {
                    val first = `in`.readInt()
                    // The count read just before sets the list's initial capacity.
                    marketCaps_o = ArrayList<MutableList<BigDecimal>>(first)
                    for (i in 0 until first) {
                        val second = `in`.readInt()
                        val inner = ArrayList<BigDecimal>(second)
                        for (j in 0 until second) {
                            // The cast throws ClassCastException if the Parcel holds anything
                            // other than a BigDecimal here.
                            val value= `in`.readSerializable() as BigDecimal
                            inner.add(value)
                        }
                        marketCaps_o.add(inner)
                    }
                }

                val prices_b = `in`.readInt()
                if (prices_b != 0) {
                    val first = `in`.readInt()
                    prices_o = ArrayList<MutableList<BigDecimal>>(first)
                    for (i in 0 until first) {
                        val second = `in`.readInt()
                        val inner = ArrayList<BigDecimal>(second)
                        for (j in 0 until second) {
                            val value= `in`.readSerializable() as BigDecimal
                            inner.add(value)
                        }
                        prices_o.add(inner)
                    }
                }

                // totalVolumes comes last, matching its final position in writeToParcel.
                val totalVolumes_b = `in`.readInt()
                if (totalVolumes_b != 0) {
                    val first = `in`.readInt()
                    totalVolumes_o = ArrayList<MutableList<BigDecimal>>(first)
                    for (i in 0 until first) {
                        val second = `in`.readInt()
                        val inner = ArrayList<BigDecimal>(second)
                        for (j in 0 until second) {
                            val value= `in`.readSerializable() as BigDecimal
                            inner.add(value)
                        }
                        totalVolumes_o.add(inner)
                    }
                }

                // The mutable ArrayLists are handed over as the read-only List types that the
                // constructor declares.
                return Graph(marketCaps_o, prices_o, totalVolumes_o)
            }

            override fun newArray(size: Int): Array<Graph?> {
                return arrayOfNulls(size)
            }
        }
}
