/*
 * Holds one contact entry as a kotlinx-serializable data class; every field is nullable, so
 * readers must handle null for each value.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetails (
    val name: String?,
    val nameInitials: String?,
    val contact: String?,
    val points: String?,
    val expiryTime: String?,
    val secondsToExpire: Double?,
    val expiryText: String?,
    val inviteMessage: String?,
    val logoImgUrl: String?,
    val ctaDeepLinkPath: String?,
    val message: String?,
    val invited: Boolean?,
)
