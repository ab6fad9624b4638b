package com.welnerex.features.dashboard.feed.models

/**
 * Not a data class, so Prices compare by identity; Price() leaves both fields null.
 */
class Price(
    val currencyEnum: String? = null,
    val price: String? = null,
)
