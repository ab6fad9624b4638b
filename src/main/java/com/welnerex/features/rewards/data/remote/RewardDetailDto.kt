/*
 * Holds one reward's detail payload and makes it Parcelable, so it can be written to and rebuilt
 * from an Android Parcel. writeToParcel and the Parcel constructor must visit the fields in the
 * same order with the same encoding. Strings are written directly, while each nullable number,
 * boolean or list is preceded by an int flag: 0 for null, 1 for present. Nested rules use Rule's
 * own parcel code, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.welnerex.features.rewards.data.remote

import android.os.Parcel
import android.os.Parcelable

data class RewardDetailDto(
    val bgImgUrl: String?,
    val description: List<HashMap<String?, String?>?>?,
    val highlight: String?,
    val expiryText: String?,
    val expiryTime: String?,
    val id: Long?,
    val orderId: Long?,
    val locked: Boolean?,
    val logoImgUrl: String?,
    val name: String?,
    val pointsCost: Long?,
    val rules: List<Rule>?,
    val validity: String?,
    val couponCode: String?,
    val couponType: String?,
    val pin: String?,
    val expired: Boolean?
) : Parcelable {
    /**
     * Reads the fields back in writeToParcel's order. Reading one field out of step shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<HashMap<String?, String?>?>().apply {
            repeat(parcel.readInt()) {
                add(
                    if (parcel.readInt() == 0) null else hashMapOf<String?, String?>().apply {
                        repeat(parcel.readInt()) {
                            // Keys and values are read in the order they were written, so a null
                            // key or value comes back as null.
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                )
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else mutableListOf<Rule>().apply {
            repeat(parcel.readInt()) {
                // Each Rule reads its own slice of the parcel, so Rule's read and write must also
                // stay in step.
                add(Rule.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgImgUrl)
        // A lone 0 flag marks a null list. A non-null empty list writes 1 and then size 0, so
        // empty and null stay distinct when read back.
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(description.size)
            for (item in description) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(item.size)
                    for (entry in item) {
                        parcel.writeString(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
            }
        }
        parcel.writeString(highlight)
        parcel.writeString(expiryText)
        parcel.writeString(expiryTime)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderId)
        }
        // A boolean is written as 1 or 0 after its presence flag, which keeps three states: null,
        // false and true.
        if (locked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (locked) 1 else 0)
        }
        parcel.writeString(logoImgUrl)
        parcel.writeString(name)
        if (pointsCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pointsCost)
        }
        if (rules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rules.size)
            for (rule in rules) {
                // Passes flags through, so nested rules are written with the same context.
                rule.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(validity)
        parcel.writeString(couponCode)
        parcel.writeString(couponType)
        parcel.writeString(pin)
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expired) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardDetailDto> {
        override fun createFromParcel(parcel: Parcel): RewardDetailDto {
            return RewardDetailDto(parcel)
        }

        /**
         * Used to create typed arrays of this class, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<RewardDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
