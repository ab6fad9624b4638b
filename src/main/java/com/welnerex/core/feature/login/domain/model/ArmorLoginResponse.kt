/*
 * Token set returned by Armor login, with expiresIn held as a Long.
 */
package com.welnerex.core.feature.login.domain.model

data class ArmorLoginResponse(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val refreshToken: String
)
