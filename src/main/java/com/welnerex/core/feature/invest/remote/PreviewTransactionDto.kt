/*
 * Nullable result shared by the preview and market-order calls of TransactionExchangeRepository;
 * every field is optional.
 */
package com.welnerex.core.feature.invest.remote

import java.math.BigDecimal

data class PreviewTransactionDto(
    val coin: CoinExchangeDto?,
    val price: Double?,
    val quantity: BigDecimal?,
    val currentPrice: BigDecimal?,
    val feePercentage: Double?,
    val side: String?,
    val exchange: ExchangeDto?
)
