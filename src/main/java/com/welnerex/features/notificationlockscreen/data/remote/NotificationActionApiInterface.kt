/*
 * Retrofit declarations for the trade-signal endpoints: a PUT that applies an action to one
 * signal, and a GET for the active signal. Both responses are wrapped in ResponseDataWrapper.
 */
package com.welnerex.features.notificationlockscreen.data.remote

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.notificationlockscreen.domain.model.ActiveTradeModel
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationActionApiInterface {
    @PUT("/api/v1/trade-signal/{signalId}/action/{action}")
    suspend fun tradeSignal(
        @Path(value = "action", encoded = true) action : String,
        @Path(value = "signalId", encoded = true) signalId : String
    ):ResponseDataWrapper<String>

    @GET("/api/v1/trade-signal/active")
    suspend fun activeTradeSignal():ResponseDataWrapper<ActiveTradeModel>
}
