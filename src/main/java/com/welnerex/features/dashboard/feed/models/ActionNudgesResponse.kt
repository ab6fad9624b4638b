/*
 * Parcelable model of a nudge response: an overall enabled flag and a list of entries, each with
 * text, an arrow orientation and position, its own flag and a minimum version. Gson fills the
 * fields from JSON, mapping the arrow fields from snake_case keys. Each nullable non-string value
 * is written as a presence int, 1 or 0, followed by the value only when present. The parcel
 * constructors read values back in exactly the order they were written, so any change on the write
 * side must be mirrored on the read side.
 */
package com.welnerex.features.dashboard.feed.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ActionNudgesResponse(
    val enabled: Boolean?,
    val data: ArrayList<Data?>?
) : Parcelable {
    /**
     * For example, ints 1,1 read as true and 1,0 as false, while a single 0 reads as null and
     * consumes just one int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<Data?>(size).apply {
                    for (i in 0 until size) {
                        this.add(parcel.readInt().let {
                            // Data's creator reads back exactly the values that Data.writeToParcel
                            // wrote, which keeps the outer stream aligned.
                            if (it == 0) null else Data.CREATOR.createFromParcel(parcel)
                        })
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        enabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        data?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Data(
        val id: String?,
        val desc: String?,
        @SerializedName("arrow_orientation") val arrowOrientation: String?,
        @SerializedName("arrow_position") val arrowPosition: Float?,
        val enabled: Boolean?,
        val minVersion: Int
    ) : Parcelable {
        /**
         * readString carries its own null encoding, so the strings need no presence marker, unlike
         * the float and the boolean.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            desc = parcel.readString(),
            arrowOrientation = parcel.readString(),
            arrowPosition = parcel.readInt().let {
                if (it == 0) null else parcel.readFloat()
            },
            enabled = parcel.readInt().let {
                if (it == 0) null else parcel.readInt() != 0
            },
            minVersion = parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(desc)
            parcel.writeString(arrowOrientation)
            arrowPosition?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: run {
                parcel.writeInt(0)
            }
            enabled?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeInt(minVersion)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's parceling finds the creator for Data through this companion named CREATOR.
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

    companion object CREATOR : Parcelable.Creator<ActionNudgesResponse> {
        override fun createFromParcel(parcel: Parcel): ActionNudgesResponse {
            return ActionNudgesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ActionNudgesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
