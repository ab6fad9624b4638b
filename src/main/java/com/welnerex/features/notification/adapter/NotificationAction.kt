/*
 * Callback through which a notification card reports a tap on its item and that item's adapter
 * position.
 */
package com.welnerex.features.notification.adapter

import com.welnerex.features.notification.model.NotificationModel

interface NotificationAction {
    fun notificationClick(model: NotificationModel, absoluteAdapterPosition: Int)
}
