/*
 * Bundles an optional list of TagProfile records with a type string and flattens both into a
 * Parcel. Each profile is written inline by its own writeToParcel and read back through
 * TagProfile.createFromParcel.
 */
package com.welnerex.features.dashboard.comment.model

import android.os.Parcel
import android.os.Parcelable

data class Tag (
    val tags: ArrayList<TagProfile>?,
    val type: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // For example, two tags write flag 1, size 2, six strings, then type. An empty list
            // writes 1 and 0 and reads back as an empty list, not null.
            val size = parcel.readInt()
            val tmpList = ArrayList<TagProfile>(size)
            repeat(size) {
                tmpList.add(TagProfile.createFromParcel(parcel))
            }
            tmpList
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
