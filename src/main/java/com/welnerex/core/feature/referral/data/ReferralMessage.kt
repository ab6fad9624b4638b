/*
 * Pairs an image URL with the text of a referral message.
 */
package com.welnerex.core.feature.referral.data

data class ReferralMessage(
    val referralImageUrl: String,
    val referralText: String,
)
