package com.welnerex.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A coin's market data.
 */
@Parcelize
data class CoinInfoModel(
    val id: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val imageUrl: String? = null,
    val currentPrice: BigDecimal? = null,
    val marketCap: BigDecimal? = null,
    val marketCapRank: Int? = null,
    val priceChangePercentage24H: BigDecimal? = null,
    val priceChangePercentage7D: BigDecimal? = null,
    val totalSupply: BigDecimal? = null,
    val circulatingSupply: BigDecimal? = null,
    val totalVolume: BigDecimal? = null,
    val fullyDilutedValuation: BigDecimal? = null,
    val sahifolioTradeable: Boolean? = null,
    val exchangeTradeable: Boolean? = null
) : Parcelable
