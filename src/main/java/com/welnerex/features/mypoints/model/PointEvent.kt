/*
 * Carries a category, its display text and an optional list of EventModel items across Android
 * Parcels. writeToParcel puts the fields in a fixed order, and createFromParcel reads them back in
 * that same order.
 */
package com.welnerex.features.mypoints.model

import android.os.Parcel
import android.os.Parcelable

data class PointEvent(
    val category: String?,
    val categoryText: String?,
    val events: List<EventModel>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PointEvent> {
        override fun createFromParcel(parcel: Parcel): PointEvent {
            // readString gives back null when null was written, so the nullable category fields
            // survive the round trip.
            val category = parcel.readString()
            val categoryText = parcel.readString()
            // A leading 0 marks a null event list, otherwise the size and the items follow
            val events = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<EventModel>(size)
                for (i in 0 until size) {
                    list.add(EventModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return PointEvent(
                category,
                categoryText,
                events
            )
        }

        override fun newArray(size: Int): Array<PointEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryText)
        // Each event is written inline after the count, so createFromParcel can rebuild the events
        // one after another from the same parcel. For example, two events write 1, then 2, then
        // both payloads.
        events?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { event ->
                event.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0
}
