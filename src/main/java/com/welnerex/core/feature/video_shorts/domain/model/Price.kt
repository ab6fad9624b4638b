/*
 * Holds an optional currency string and BigDecimal amount, both nullable.
 */
package com.welnerex.core.feature.video_shorts.domain.model

import java.io.Serializable
import java.math.BigDecimal

class Price(
    val currencyEnum: String? = null,
    val price: BigDecimal? = null
): Serializable
