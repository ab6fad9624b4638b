/*
 * Gson-mapped notification summary with per-type counts and a total, each null when missing from
 * the JSON.
 */
package com.welnerex.features.dashboard.portfolio.ui.models

import com.google.gson.annotations.SerializedName

data class ModelNotification(
    @SerializedName("categoriesCount")
    val categoriesCount: List<CategoriesCount>?,
    @SerializedName("totalCount")
    val totalCount: Int?
)
