package com.welnerex.core.feature.invest.domain.model

/**
 * The exchange's OAuth result that the web view hands back as JSON; code is then registered.
 */
data class ExchangeAuthCodeResponse(
    val code: String,
)
