/*
 * Serializable price pair whose fields both default to null when the input leaves them out.
 */
package com.welnerex.features.dashboard.feed.models

import kotlinx.serialization.Serializable

@Serializable
class Price(
    val currencyEnum: String? = null,
    val price: String? = null,
)
