/*
 * Top-level getDiscoverAll response: an optional message and the list of sections.
 */
package com.welnerex.features.dashboard.discover.data.remote

data class DiscoverAllResponseDto(
    val message: String? = null,
    val data: ArrayList<DiscoverSectionDto>? = null
)
