/*
 * Screen payload: its pages, a type string and a display time in seconds.
 */
package com.welnerex.features.onboarding.data.remote

data class OnboardingModel(
    val content: List<OnboardingItem>?,
    val screenType: String?,
    val timeInSec: Int? = 5
)
