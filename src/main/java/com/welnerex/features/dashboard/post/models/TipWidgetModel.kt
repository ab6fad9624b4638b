/*
 * Holds the fields of a trading-tip widget so it can travel between Android components as a
 * Parcelable. The companion factory maps caller-facing argument names onto the constructor.
 * writeToParcel and Creator.createFromParcel are a matched pair: the reader must consume fields in
 * exactly the order and encoding the writer emits, so a change on one side needs the same change
 * on the other.
 */
package com.welnerex.features.dashboard.post.models

import android.os.Parcel
import android.os.Parcelable

open class TipWidgetModel(
    val coinId: String? = null,
    val currency: String? = null,
    val initialPrice: Double? = null,
    val stopLoss: Double? = null,
    val suggestedHolding: Int? = null,
    val targetPrice: Double? = null,
    val tipType: String? = null,
    open val type: String? = null,
    val text: String? = null,
    var value: ArrayList<String>? = null,
    var marketInitialPrice: Boolean? = null
) : Parcelable {

    /**
     * The factory passes users as value and enterMarketPrice as marketInitialPrice, and reorders
     * the other arguments to fit the positional constructor.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipWidgetModel> = Creator()

        /**
         * type is the price currency and widgetType the widget's own type.
         */
        fun createTipWidgetModel(
            type: String? = null,
            tipType: String? = null,
            initialPrice: Double? = null,
            stopLoss: Double? = null,
            targetPrice: Double? = null,
            suggestedHolding: Int? = null,
            widgetType: String? = null,
            enterMarketPrice: Boolean? = null,
            coinId: String? = null,
            text: String? = null,
            users: ArrayList<String>? = null
        ) = TipWidgetModel(
            coinId, type, initialPrice, stopLoss, suggestedHolding, targetPrice, tipType,
            widgetType, text, users, enterMarketPrice
        )
    }

    class Creator : Parcelable.Creator<TipWidgetModel> {
        // Each nullable number is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel) = TipWidgetModel(
            coinId = parcel.readString(),
            currency = parcel.readString(),
            initialPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            stopLoss = if (parcel.readInt() == 0) null else parcel.readDouble(),
            suggestedHolding = if (parcel.readInt() == 0) null else parcel.readInt(),
            targetPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            tipType = parcel.readString(),
            type = parcel.readString(),
            text = parcel.readString(),
            value = parcel.createStringArrayList(),
            marketInitialPrice = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<TipWidgetModel>(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * For example, initialPrice = 12.5 writes 1 then 12.5, and a null stopLoss writes only 0.
     * marketInitialPrice true writes 1 then 1, false writes 1 then 0, and null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(coinId)
            writeString(currency)
            initialPrice?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            stopLoss?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            suggestedHolding?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            targetPrice?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(tipType)
            writeString(type)
            writeString(text)
            // A null list is written as length -1, which createStringArrayList reads back as null,
            // not as an empty list.
            writeStringList(value)
            marketInitialPrice?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }
}
