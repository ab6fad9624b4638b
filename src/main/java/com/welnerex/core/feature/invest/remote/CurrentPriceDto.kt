/*
 * Wraps a single coin price, which may be null.
 */
package com.welnerex.core.feature.invest.remote

import java.math.BigDecimal

data class CurrentPriceDto(val price: BigDecimal?)
