/*
 * Holds one asset's price and percentage change, with every field mutable and defaulting to empty
 * or zero.
 */
package com.welnerex.features.dashboard.discover.models

import java.math.BigDecimal

class TopGainer (
    var id: String = "",
    var currentPrice: BigDecimal = BigDecimal.ZERO,
    var imageUrl: String = "",
    var name: String = "",
    var fullName: String = "",
    var priceChangePercentage: Double = 0.0
    )
