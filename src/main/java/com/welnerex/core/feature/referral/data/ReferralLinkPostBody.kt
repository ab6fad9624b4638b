/*
 * Request body carrying the referral link that saveReferralLink sends.
 */
package com.welnerex.core.feature.referral.data

data class ReferralLinkPostBody(
    val refLink: String
)
