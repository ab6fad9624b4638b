/*
 * Moves one notification between Android components by flattening it into a Parcel and rebuilding
 * it with fields in the same order. Nullable Boolean, Int and nested PublishedAt fields are each
 * preceded by a presence flag. Strings go through writeString, which already encodes null.
 * writeToParcel and CREATOR.createFromParcel must stay in step, because changing the order in one
 * shifts every later read in the other.
 */
package com.welnerex.features.notification.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationModel(
    val acknowledged: Boolean?,
    val id: Int?,
    val message: String?,
    val publishedAt: PublishedAt?,
    val title: String?,
    val deepLinkPath: String?,
    val iconUrl: String?,
    val imgUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag comes first. acknowledged = true writes 1 then 1, while null writes
        // only 0, so the reader consumes one or two ints.
        parcel.writeInt(if (acknowledged == null) 0 else 1)
        if (acknowledged != null) parcel.writeInt(if (acknowledged) 1 else 0)
        parcel.writeInt(if (id == null) 0 else 1)
        if (id != null) parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeInt(if (publishedAt == null) 0 else 1)
        // The nested object appends its own fields right after its flag, so
        // PublishedAt.createFromParcel must run at exactly this point when reading.
        publishedAt?.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(deepLinkPath)
        parcel.writeString(iconUrl)
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            // Reads the flag and reads the value only when the flag is nonzero; any nonzero stored
            // value becomes true.
            val acknowledged = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val message = parcel.readString()
            val publishedAt = if (parcel.readInt() == 0) null else PublishedAt.createFromParcel(parcel)
            val title = parcel.readString()
            val deepLinkPath = parcel.readString()
            val iconUrl = parcel.readString()
            val imgUrl = parcel.readString()

            return NotificationModel(
                acknowledged,
                id,
                message,
                publishedAt,
                title,
                deepLinkPath,
                iconUrl,
                imgUrl
            )
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
