/*
 * Gives the app a single injected entry point to the notification endpoints. Each NotificationAPI
 * call is wrapped in NetworkHelper.safeApiCall, so callers receive a Flow of ResultWrapper rather
 * than the raw response. The methods share no state and may be called in any order. Only
 * sendAppVersion builds its own request body before calling.
 */
package com.welnerex.features.notification.repository

import com.google.gson.JsonObject
import com.welnerex.core.SharedPreference
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.portfolio.ui.models.ModelNotification
import com.welnerex.features.notification.model.NotificationModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class NotificationRepository @Inject constructor(
    private val retrofit: NotificationAPI,
    private val sharedPref: SharedPreference
) {
    /**
     * page defaults to 0, so a caller can pass only the category. A null category is forwarded as
     * is.
     */
    suspend fun getNotifications(page: Int = 0, category: String?): Flow<ResultWrapper<ResponsePageWrapper<NotificationModel>>> {
        return NetworkHelper.safeApiCall { retrofit.getNotifications(page, category) }
    }

    suspend fun acknowledgeBulkNotification(notificationIds: ArrayList<String>?): Flow<ResultWrapper<ResponseDataWrapper<String>>> {
        return NetworkHelper.safeApiCall { retrofit.acknowledgeBulkNotifications(notificationIds) }
    }

    /**
     * Forwards categoryType to the v2 bulk acknowledge PUT and returns its Boolean result.
     */
    suspend fun getNotificationsBulk(categoryType: String?): Flow<ResultWrapper<ResponseDataWrapper<Boolean>>> {
        return NetworkHelper.safeApiCall { retrofit.getNotificationsBulk(categoryType) }
    }

    suspend fun getUnreadNotificationsCount(): Flow<ResultWrapper<ResponseDataWrapper<ModelNotification>>> {
        return NetworkHelper.safeApiCall { retrofit.getUnreadNotificationsCount() }
    }

    /**
     * Builds a fresh JSON body on every call with device "ANDROID" and version 124. Both values
     * are fixed here and not taken from the caller.
     */
    suspend fun sendAppVersion(): Flow<ResultWrapper<ResponseDataWrapper<String>>> {
        val postData = JsonObject()
        postData.addProperty("device", "ANDROID")
        postData.addProperty("version", 124)
        return NetworkHelper.safeApiCall { retrofit.sendAppVersion(data = postData) }
    }
}
