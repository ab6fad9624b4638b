package com.welnerex.core.feature.referral.data

/**
 * Remote-config text put before a shared sahifolio link.
 */
data class ShareSahifolio(
    val text: String,
)
