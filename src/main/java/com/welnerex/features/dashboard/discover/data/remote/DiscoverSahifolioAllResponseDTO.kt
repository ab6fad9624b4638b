/*
 * One sahifolio section from getDiscoverSahifolios. Every field is nullable and has no default, so
 * callers must supply or check each one.
 */
package com.welnerex.features.dashboard.discover.data.remote

import com.welnerex.features.dashboard.discover.domain.model.BannerModel
import com.welnerex.features.sahifolio.model.SahifolioModel

data class DiscoverSahifolioAllResponseDTO(
    val header: String?,
    val event: String?,
    val type: String?,
    val filter: String?,
    val rowCount: Int?,
    val banner: BannerModel?,
    val maxWatchlistCount: Int?,
    val sahifolios: List<SahifolioModel>?
)
