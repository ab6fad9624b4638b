/*
 * Parcelable form of one rule: a description plus two nullable flags. writeToParcel and CREATOR
 * must write and read the same fields in the same order, because a Parcel stores no field names.
 */
package com.welnerex.features.rewards.data.remote

import android.os.Parcel
import android.os.Parcelable

data class Rule(
    val description: String?, val displayResult: Boolean?, val passed: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Nullable booleans are written as a presence flag followed by the value
        if (displayResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (displayResult) 1 else 0)
        }
        if (passed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (passed) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rule> = object : Parcelable.Creator<Rule> {
            override fun createFromParcel(parcel: Parcel): Rule {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // For example, displayResult=true and passed=null are written as 1,1,0 and read
                // back the same way.
                return Rule(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<Rule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
