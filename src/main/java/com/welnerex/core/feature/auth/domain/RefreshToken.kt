/*
 * Refresh-token request body that can travel in a Parcel. client_id and grant_type have defaults,
 * so only refresh_token must be given.
 */
package com.welnerex.core.feature.auth.domain

import android.os.Parcel
import android.os.Parcelable

data class RefreshToken(
    val client_id: String = "YOUR_CLIENT_ID",
    val grant_type: String = "refresh_token",
    val refresh_token: String
):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(client_id)
        out.writeString(grant_type)
        out.writeString(refresh_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RefreshToken> {
        override fun createFromParcel(parcel: Parcel): RefreshToken {
            // Reads the strings in the same order writeToParcel wrote them. A null string throws
            // through !!.
            return RefreshToken(
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out RefreshToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshToken> = Creator()
    }
}
