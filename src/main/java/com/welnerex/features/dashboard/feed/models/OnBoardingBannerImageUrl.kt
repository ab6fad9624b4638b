/*
 * Serializable holder for a banner image's PNG URL, which may be absent.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingBannerImageUrl(
    val png: String?,
)
