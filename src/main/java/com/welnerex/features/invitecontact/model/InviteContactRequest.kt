/*
 * Carries a contact's name and contact value between Android components by flattening them into a
 * Parcel, which the CREATOR companion turns back into an object.
 */
package com.welnerex.features.invitecontact.model

import android.os.Parcel
import android.os.Parcelable

data class InviteContactRequest(val name: String, val contact:String) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them; a null string in the
     * parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(contact)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteContactRequest> {
        override fun createFromParcel(parcel: Parcel): InviteContactRequest {
            return InviteContactRequest(parcel)
        }

        override fun newArray(size: Int): Array<InviteContactRequest?> {
            return arrayOfNulls(size)
        }
    }


}
