/*
 * Carries a nullable type, transaction id, coin id and Price, all serializable.
 */
package com.welnerex.core.feature.video_shorts.domain.model

import java.io.Serializable

class TransactionTradeWidget(
    val type: String?,
    val transactionId: String?,
    val coinId: String?,
    val price: Price?
): Serializable
