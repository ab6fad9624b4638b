/*
 * Retrofit service that POSTs a DeviceModel to the device registration endpoint and returns a
 * DeviceResponse.
 */
package com.welnerex.api

import com.welnerex.core.models.DeviceModel
import com.welnerex.core.models.DeviceResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AppService {

    @POST("/api/v1/device/register")
    suspend fun sendNotificationToken(@Body body: DeviceModel): DeviceResponse

}
