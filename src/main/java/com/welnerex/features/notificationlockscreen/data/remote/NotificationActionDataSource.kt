/*
 * Contract for the two remote trade-signal calls used by lockscreen notification actions; each is
 * a suspend call that returns the wrapped server response.
 */
package com.welnerex.features.notificationlockscreen.data.remote

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.notificationlockscreen.domain.model.ActiveTradeModel

interface NotificationActionDataSource {
    suspend fun tradeSignal(action: String, signalId: String): ResponseDataWrapper<String>
    suspend fun activeTradeSignal(): ResponseDataWrapper<ActiveTradeModel>
}
