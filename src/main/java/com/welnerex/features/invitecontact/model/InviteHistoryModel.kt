/*
 * Holds one invite-history entry (name, status, invite time, phone number and expired flag) and
 * flattens it into a Parcel so it can pass between Android components, with CREATOR rebuilding it.
 */
package com.welnerex.features.invitecontact.model

import android.os.Parcel
import android.os.Parcelable

data class InviteHistoryModel(val name: String, val status: String, val inviteAt: String, val phoneNo: String,val expired:Boolean = true) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(inviteAt)
        parcel.writeString(phoneNo)
        // The Boolean travels as an Int, 1 for true and 0 for false, and the parcel constructor
        // reads any non-zero value as true, so the five fields must keep this order on both sides.
        parcel.writeInt(if (expired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<InviteHistoryModel> {
        override fun createFromParcel(parcel: Parcel): InviteHistoryModel {
            return InviteHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<InviteHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
