/*
 * Parcelable record of one coin position; every field is a nullable var defaulting to null, so an
 * instance can start empty and be filled in later.
 */
package com.welnerex.features.sahifolio.model

import android.os.Parcelable
import com.welnerex.core.models.CoinInfoModel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Prices use BigDecimal while points and percentages use Double.
 */
@Parcelize
data class Coin(
    var avgBuyPrice: BigDecimal? =null,
    var coinId: String? = null,
    var currentPointsValue: Double? = null,
    var currentPrice: BigDecimal? = null,
    var gainPercentage24H: Double? = null,
    var investedPoints: Double? = null,
    var sahiFolioHoldingsPercentage: Double? = null,
    var totalGainPercentage: Double? = null,
    var coin: CoinInfoModel? = null
) : Parcelable
