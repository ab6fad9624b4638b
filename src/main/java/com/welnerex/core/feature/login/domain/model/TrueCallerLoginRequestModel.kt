/*
 * Login request carrying a payload with its signature and signature algorithm name.
 */
package com.welnerex.core.feature.login.domain.model

data class TrueCallerLoginRequestModel(
    val payload: String,
    val signature: String,
    val signatureAlgorithm: String
)
