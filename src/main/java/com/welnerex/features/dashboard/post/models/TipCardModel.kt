/*
 * Carries a tip card and its widget lists between Android components through hand-written
 * Parcelable code. writeToParcel and CREATOR.createFromParcel must handle fields in the same
 * order: a presence flag and count for cards, then four strings and an int, then the widget count
 * and widgets. createTipModel builds a card with no cards, an empty URL, the name "Tip Card" and
 * one read minute.
 */
package com.welnerex.features.dashboard.post.models

import android.os.Parcel
import android.os.Parcelable

data class TipCardModel(
    val cards: List<TipWidgetModel>?,
    val expiryTime: String,
    val externalUrl: String,
    val name: String,
    val readMinutes: Int,
    val type: String,
    val widgets: List<TipWidgetModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks null cards, while 1 precedes the size and items, so an empty list stays
        // distinct from null.
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for (card in cards) {
                parcel.writeParcelable(card, flags)
            }
        }
        parcel.writeString(expiryTime)
        parcel.writeString(externalUrl)
        parcel.writeString(name)
        parcel.writeInt(readMinutes)
        parcel.writeString(type)
        // The size prefix lets the reader size its list; for example, two widgets write 2 and then
        // two parcelables.
        parcel.writeInt(widgets.size)
        for (widget in widgets) {
            parcel.writeParcelable(widget, flags)
        }
    }

    companion object {
        fun createTipModel(expiryTime: String, cardType: String, widgets: List<TipWidgetModel>) =
            TipCardModel(null, expiryTime, "", "Tip Card", 1, cardType, widgets)

        @JvmField
        val CREATOR = object : Parcelable.Creator<TipCardModel> {
            override fun createFromParcel(parcel: Parcel): TipCardModel {
                // Reads the flag written first; any non-zero value means a size and items follow.
                val cards = if (parcel.readInt() == 0) {
                    null
                } else {
                    val cardsSize = parcel.readInt()
                    val cardsList = ArrayList<TipWidgetModel>(cardsSize)
                    for (i in 0 until cardsSize) {
                        // Items are read with this class's loader, and a null item throws.
                        cardsList.add(parcel.readParcelable(TipCardModel::class.java.classLoader)!!)
                    }
                    cardsList
                }
                // Strings must be read in the writer's order, and a null here throws.
                val expiryTime = parcel.readString()!!
                val externalUrl = parcel.readString()!!
                val name = parcel.readString()!!
                val readMinutes = parcel.readInt()
                val type = parcel.readString()!!
                val widgetsSize = parcel.readInt()
                val widgets = ArrayList<TipWidgetModel>(widgetsSize)
                for (i in 0 until widgetsSize) {
                    widgets.add(parcel.readParcelable(TipCardModel::class.java.classLoader)!!)
                }
                return TipCardModel(
                    cards,
                    expiryTime,
                    externalUrl,
                    name,
                    readMinutes,
                    type,
                    widgets
                )
            }

            override fun newArray(size: Int): Array<TipCardModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
