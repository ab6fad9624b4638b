/*
 * Parcelable link preview that can hold another link preview and tweet details. Fields are
 * parceled in declaration order, and each nested object is preceded by an int flag that marks
 * whether it is present. Reading and writing must stay in step, because the nested objects are
 * read inline from the same parcel.
 */
package com.welnerex.features.dashboard.feed.models

import android.os.Parcel
import android.os.Parcelable

data class UrlInfoModel(
    val body: String?,
    val imgUrl: String?,
    val linkType: String?,
    val youtubeId: String?,
    val secondaryLink: UrlInfoModel?,
    val title: String?,
    val twitterInfo: TwitterInfo?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UrlInfoModel> {
        override fun createFromParcel(parcel: Parcel): UrlInfoModel {
            // For secondaryLink this creator calls itself, so a chain of nested links is read
            // until a 0 flag ends it; twitterInfo is handed to TwitterInfo's creator.
            return UrlInfoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) TwitterInfo.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UrlInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(imgUrl)
        parcel.writeString(linkType)
        parcel.writeString(youtubeId)
        // The flag comes before the nested object's own fields so the reader knows whether to
        // decode them, and nested writes pass the same flags on.
        secondaryLink?.let{
            parcel.writeInt(1)
            secondaryLink.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(title)
        twitterInfo?.let{
            parcel.writeInt(1)
            twitterInfo.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
