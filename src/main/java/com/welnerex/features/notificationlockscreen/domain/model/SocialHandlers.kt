/*
 * Holds optional Facebook and Twitter handle strings, either of which may be null.
 */
package com.welnerex.features.notificationlockscreen.domain.model

data class SocialHandlers(
    val facebook: String?,
    val twitter: String?
)
