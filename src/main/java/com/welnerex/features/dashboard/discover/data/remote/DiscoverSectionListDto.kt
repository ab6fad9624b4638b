/*
 * Holds one received discover section: header, filter type and items, all nullable.
 */
package com.welnerex.features.dashboard.discover.data.remote

data class DiscoverSectionListDto(
    val filterHeader: String?,
    val filterType: String?,
    val values: ArrayList<DiscoverSectionListItemDto>?
)
