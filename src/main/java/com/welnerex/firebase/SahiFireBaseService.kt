/*
 * Handles Firebase Cloud Messaging callbacks using dependencies injected into the service. Each
 * incoming message's data payload goes to SahiNotificationManager, which builds the notification,
 * and each newly issued token is passed to that manager to send to the server.
 */
package com.welnerex.firebase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives push messages and token changes from Firebase Cloud Messaging.
 */
@AndroidEntryPoint
class SahiFireBaseService : Hilt_SahiFireBaseService() {

    @Inject
    lateinit var notificationManager: SahiNotificationManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @set:Inject
    lateinit var context: Context

    /**
     * Each data message becomes a notification on the tray.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // remoteMessage.data is the message's key-value data payload, passed on whole to
        // createNotification.
        notificationManager.createNotification(remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Runs each time Firebase issues a fresh token, so the server is sent every replacement.
        notificationManager.sendTokenToServer(token)
    }
}
