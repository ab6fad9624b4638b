/*
 * One getDiscoverAll section; filters, values and experts are all nullable, so readers must check
 * each.
 */
package com.welnerex.features.dashboard.discover.data.remote

import com.welnerex.features.dashboard.discover.models.TopExpert

data class DiscoverSectionDto(
    val header: String?,
    val event: String?,
    val type: String?,
    val filters: ArrayList<String>?,
    val values: ArrayList<DiscoverSectionListDto>?,
    val experts: ArrayList<TopExpert>?,
)
