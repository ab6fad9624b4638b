/*
 * Text and image URL for one onboarding page; every field may be null.
 */
package com.welnerex.features.onboarding.data.remote

data class OnboardingItem(
    val description: String?,
    val imageUrl: String?,
    val title: String?
)
