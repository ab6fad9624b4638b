/*
 * Holds a list of invites and two invite counters, and moves them through an Android Parcel.
 * Before each nullable field, writeToParcel puts a 0 for null or a 1 for present, and the Parcel
 * constructor reads back in exactly the same order.
 */
package com.welnerex.features.invitefriend.model

import android.os.Parcel
import android.os.Parcelable

data class ContactInviteModel(
    val invites: List<InviteModel>?,
    val invitesRemaining: Int?,
    val totalInvites: Int?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the reads here must follow writeToParcel's order:
     * invites, then invitesRemaining, then totalInvites.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 restores null; otherwise the next int is the count, so an empty list
            // (flag 1, size 0) comes back empty rather than null.
            if (it == 0) null else ArrayList<InviteModel>().apply {
                repeat(parcel.readInt()) {
                    add(InviteModel.createFromParcel(parcel))
                }
            }
        },
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (invites == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader's repeat knows how many nested
            // InviteModel records to read.
            parcel.writeInt(invites.size)
            invites.forEach {
                // Each invite writes its fields inline with no type marker, so the reader must
                // decode them with InviteModel.createFromParcel.
                it.writeToParcel(parcel, flags)
            }
        }
        // Each counter is written as a 1/0 flag followed by the value only when present, e.g. null
        // writes just 0 and 5 writes 1, 5.
        if(invitesRemaining == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(invitesRemaining)
        }

        if(totalInvites == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalInvites)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactInviteModel> {
        override fun createFromParcel(parcel: Parcel): ContactInviteModel {
            return ContactInviteModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactInviteModel?> {
            return arrayOfNulls(size)
        }
    }
}
