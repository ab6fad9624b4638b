/*
 * Gson-mapped user entry with follower count and following flag; each JSON key matches its
 * property name, and every field is non-null.
 */
package com.welnerex.features.dashboard.discover.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("followersCount")
    val followersCount: Int,
    @SerializedName("following")
    val following: Boolean,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("userId")
    val userId: String
)
