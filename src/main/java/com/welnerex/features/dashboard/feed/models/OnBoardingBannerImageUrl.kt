package com.welnerex.features.dashboard.feed.models

/**
 * The png URL is nullable, so callers must handle a missing image.
 */
data class OnBoardingBannerImageUrl(
    val png: String?,
)
