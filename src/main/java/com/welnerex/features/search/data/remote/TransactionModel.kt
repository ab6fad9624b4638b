/*
 * Pairs a coin hit with points, date, status and gain percent.
 */
package com.welnerex.features.search.data.remote

data class TransactionModel(
    val coin: CoinSearchDto?,
    val points: Double?,
    val date: String?,
    val status: String?,
    val gainPercent: Double?
)
