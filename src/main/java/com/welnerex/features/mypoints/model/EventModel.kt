/*
 * Holds one points event's display and routing fields, all optional, and converts it to and from a
 * Parcel by hand. writeToParcel and the private Parcel constructor must handle the same fields in
 * the same order. A nullable number or map is preceded by an int flag, 0 for null and 1 for
 * present. The map also carries its size before its key/value pairs, while strings are written
 * directly.
 */
package com.welnerex.features.mypoints.model

import android.os.Parcel
import android.os.Parcelable

data class EventModel(
    val amount: Double? = null,
    val amountText: String? = null,
    val category: String? = null,
    val ctaText: String? = null,
    val deepLinkPath: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val successText: String? = null,
    val title: String? = null,
    val tnc: String? = null,
    val cardPoints: HashMap<String, Double>? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so adding a field means changing both at
     * the same position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // For example, an amount of 12.5 is written as 1 then 12.5, while a flag of 0 means no
            // double follows.
            if (it == 0) null else parcel.readDouble()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else {
                // For example, a map holding "a" to 2.0 arrives as 1, then size 1, then "a", then
                // 2.0.
                val size = parcel.readInt()
                val map = HashMap<String, Double>(size)
                repeat(size) {
                    // The key is asserted non-null because the map's String keys cannot be null
                    // when writeToParcel writes them.
                    map[parcel.readString()!!] = parcel.readDouble()
                }
                map
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(amountText)
        parcel.writeString(category)
        parcel.writeString(ctaText)
        parcel.writeString(deepLinkPath)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(successText)
        parcel.writeString(title)
        parcel.writeString(tnc)
        if (cardPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardPoints.size)
            cardPoints.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeDouble(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventModel> =
            object : Parcelable.Creator<EventModel> {
                override fun createFromParcel(parcel: Parcel) = EventModel(parcel)
                override fun newArray(size: Int) = arrayOfNulls<EventModel?>(size)
            }
    }
}
