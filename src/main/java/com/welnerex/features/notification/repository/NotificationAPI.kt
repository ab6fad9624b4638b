/*
 * Declares Retrofit suspend endpoints for paging notifications, acknowledging them, reading the
 * unread count and posting the app version. Each response comes inside the shared page or data
 * wrappers.
 */
package com.welnerex.features.notification.repository

import com.google.gson.JsonObject
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.portfolio.ui.models.ModelNotification
import com.welnerex.features.notification.model.NotificationModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationAPI {
    /**
     * encoded = true sends page and category as given, without URL-encoding them, and Retrofit
     * drops the category parameter when it is null.
     */
    @GET("api/v1/notifications")
    @Headers("Content-Type: application/json")
    suspend fun getNotifications(
        @Query(value = "page", encoded = true) page: Int,
        @Query(value = "category", encoded = true) categoryType: String?
    ): ResponsePageWrapper<NotificationModel>

    /**
     * The id list is serialized as the JSON request body of this v1 acknowledge call.
     */
    @PUT("api/v1/notification/acknowledge/bulk")
    @Headers("Content-Type: application/json")
    suspend fun acknowledgeBulkNotifications(
        @Body notificationIds: ArrayList<String>?
    ): ResponseDataWrapper<String>

    /**
     * This is a PUT to the v2 bulk acknowledge route scoped by categoryType instead of ids, and
     * its response carries only a Boolean.
     */
    @PUT("api/v2/notification/acknowledge/bulk")
    @Headers("Content-Type: application/json")
    suspend fun getNotificationsBulk(
        @Query(value = "categoryType", encoded = true) categoryType: String?
    ): ResponseDataWrapper<Boolean>

    @GET("api/v2/notification/count")
    @Headers("Content-Type: application/json")
    suspend fun getUnreadNotificationsCount(): ResponseDataWrapper<ModelNotification>

    @POST("api/v1/app/version")
    @Headers("Content-Type: application/json")
    suspend fun sendAppVersion(
        @Body data: JsonObject
    ): ResponseDataWrapper<String>


}
