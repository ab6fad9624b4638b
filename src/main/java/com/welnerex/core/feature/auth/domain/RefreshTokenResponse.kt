/*
 * Reply to a refresh: access and ID tokens, scope, type and expiry.
 */
package com.welnerex.core.feature.auth.domain

data class RefreshTokenResponse(
    val access_token: String,
    val expires_in: Int,
    val id_token: String,
    val scope: String,
    val token_type: String
)
