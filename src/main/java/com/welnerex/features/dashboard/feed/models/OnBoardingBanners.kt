/*
 * Serializable onboarding banner entry with an optional id, an image URL holder and a deeplink.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingBanners(
    val id: String?,
    val imgUrl: OnBoardingBannerImageUrl?,
    val deeplink: String?,
)
