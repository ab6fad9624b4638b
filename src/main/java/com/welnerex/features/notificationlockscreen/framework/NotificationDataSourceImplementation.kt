/*
 * Implements the notification action data source by forwarding each call to the Retrofit service
 * interface on the IO dispatcher, so callers can use it from any coroutine context.
 */
package com.welnerex.features.notificationlockscreen.framework

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionApiInterface
import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionDataSource
import com.welnerex.features.notificationlockscreen.domain.model.ActiveTradeModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationDataSourceImplementation @Inject constructor(
    private val retrofitService: NotificationActionApiInterface
) : NotificationActionDataSource {

    /**
     * Both arguments go to the service unchanged, and any exception it throws reaches the caller.
     */
    override suspend fun tradeSignal(action: String, signalId: String): ResponseDataWrapper<String> =
        withContext(Dispatchers.IO) { retrofitService.tradeSignal(action,signalId) }

    /**
     * Returns the wrapped active-trade model from the service without mapping it.
     */
    override suspend fun activeTradeSignal(): ResponseDataWrapper<ActiveTradeModel> =
        withContext(Dispatchers.IO) { retrofitService.activeTradeSignal() }
}
