/*
 * Serializable coupon record; id, name and pointsCost are required, while display and
 * call-to-action fields may be null.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class Coupon(
    val id: Double,
    val name: String,
    val pointsCost: Double,
    val logoImgUrl: String?,
    val highlight: String?,
    val ctaText: String?,
    val ctaDeepLinkPath: String?,
    val message: String?,
    val redeemable: Boolean?,
)
