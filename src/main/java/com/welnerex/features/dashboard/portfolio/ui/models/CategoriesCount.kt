/*
 * Gson-mapped count for one notification type; either field is null when absent.
 */
package com.welnerex.features.dashboard.portfolio.ui.models

import com.google.gson.annotations.SerializedName

data class CategoriesCount(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("type")
    val type: String?
)
