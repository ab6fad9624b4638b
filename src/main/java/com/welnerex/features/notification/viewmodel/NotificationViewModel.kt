/*
 * Fetches notification pages, unread counts and bulk read results from NotificationRepository and
 * exposes each through a read-only LiveData backed by a private mutable one. Every call launches a
 * coroutine in viewModelScope, so collection stops when the ViewModel is cleared. Each Success
 * value goes to postValue, which may be called off the main thread and may merge quick successive
 * posts into the last one. Acknowledgements and the app-version report are collected only to run
 * them.
 */
package com.welnerex.features.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.BaseViewModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.portfolio.ui.models.ModelNotification
import com.welnerex.features.notification.model.NotificationModel
import com.welnerex.features.notification.repository.NotificationRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Notification lists, unread counts and acknowledgements. Each request posts its result to its own
 * LiveData; failures post nothing.
 */
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _notificationListData = MutableLiveData<ResponsePageWrapper<NotificationModel>?>()
    val notificationListData: LiveData<ResponsePageWrapper<NotificationModel>?> = _notificationListData

    private val _notificationCount = MutableLiveData<ResponseDataWrapper<ModelNotification>?>()
    /**
     * Renames the JVM getter so it does not clash with the getNotificationCount() function below,
     * which returns this same LiveData.
     */
    @get:JvmName("notificationCountData")
    val notificationCount: LiveData<ResponseDataWrapper<ModelNotification>?> = _notificationCount

    private val _notificationBulkData = MutableLiveData<ResponseDataWrapper<Boolean>?>()
    val notificationBulkData: LiveData<ResponseDataWrapper<Boolean>?> = _notificationBulkData

    fun getNotificationCount(): LiveData<ResponseDataWrapper<ModelNotification>?> = notificationCount

    fun getNotifications(page: Int, category: String?) {
        // Progress turns on before the request and off at each emission, whether that emission
        // succeeded or not.
        _showProgress.postValue(true)
        viewModelScope.launch {
            notificationRepository.getNotifications(page, category).collect {
                _showProgress.postValue(false)
                if (it is ResultWrapper.Success) _notificationListData.postValue(it.value)
            }
        }
    }

    fun acknowledgeBulkNotifications(notificationIds: ArrayList<String>) {
        viewModelScope.launch {
            // The empty collect only drives the flow; its results are not read.
            notificationRepository.acknowledgeBulkNotification(notificationIds).collect {}
        }
    }

    /**
     * Marks every notification of the category as read.
     */
    fun getNotificationsBulk(categoryType: String?) {
        viewModelScope.launch {
            notificationRepository.getNotificationsBulk(categoryType).collect {
                if (it is ResultWrapper.Success) _notificationBulkData.postValue(it.value)
            }
        }
    }

    fun getUnreadNotificationsCountData() {
        viewModelScope.launch {
            notificationRepository.getUnreadNotificationsCount().collect {
                // Each Success replaces the previous count, so a failed refresh leaves the last
                // posted count in place.
                if (it is ResultWrapper.Success) _notificationCount.postValue(it.value)
            }
        }
    }

    fun sendAppVersion() {
        viewModelScope.launch {
            notificationRepository.sendAppVersion().collect {}
        }
    }
}
