/*
 * Repository that passes both trade-signal calls straight to the data source, with no caching or
 * mapping.
 */
package com.welnerex.features.notificationlockscreen.data.remote

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.notificationlockscreen.domain.model.ActiveTradeModel
import com.welnerex.features.notificationlockscreen.framework.NotificationDataSourceImplementation
import javax.inject.Inject

/**
 * Depends on the concrete NotificationDataSourceImplementation, not on the
 * NotificationActionDataSource interface.
 */
class NotificationActionRepository @Inject constructor(private val notificationDataSource: NotificationDataSourceImplementation) {

    /**
     * Arguments keep the order action, then signalId, and the wrapped response is returned
     * unchanged.
     */
    suspend fun tradeSignal(action: String, signalId: String):ResponseDataWrapper<String> {
        return notificationDataSource.tradeSignal(action, signalId)
    }
    suspend fun activeTradeSignal():ResponseDataWrapper<ActiveTradeModel> {
        return notificationDataSource.activeTradeSignal()
    }
}
