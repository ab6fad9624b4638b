/*
 * Holds the text to share as a single field.
 */
package com.welnerex.core.feature.referral.data

data class ShareMessage(
    val shareText: String,
)
