/*
 * Holds one sent invite, with its contact, expiry, message, name and points, and moves it through
 * a Parcel. The six strings are written directly and the two nullable Ints each get a 0/1 presence
 * flag. ContactInviteModel writes and reads these records inline inside its own parcel.
 */
package com.welnerex.features.invitefriend.model

import android.os.Parcel
import android.os.Parcelable

data class InviteModel(
    val contact: String?,
    val expiryText: String?,
    val expiryTime: String?,
    val inviteMessage: String?,
    val name: String?,
    val nameInitials: String?,
    val points: Int?,
    val secondsToExpire: Int?
) : Parcelable {
    /**
     * Reads the six strings, then flag and value for points, then for secondsToExpire, which is
     * the exact order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(expiryText)
        parcel.writeString(expiryTime)
        parcel.writeString(inviteMessage)
        parcel.writeString(name)
        parcel.writeString(nameInitials)

        // A null points value writes only 0, so the constructor skips its readInt; a value of 10
        // writes 1 then 10.
        if(points == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }

        if(secondsToExpire == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(secondsToExpire)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ContactInviteModel calls createFromParcel directly for each nested invite, so this reader
     * must consume exactly the ints and strings that writeToParcel produced.
     */
    companion object CREATOR : Parcelable.Creator<InviteModel> {
        override fun createFromParcel(parcel: Parcel): InviteModel {
            return InviteModel(parcel)
        }

        override fun newArray(size: Int): Array<InviteModel?> {
            return arrayOfNulls(size)
        }
    }
}
