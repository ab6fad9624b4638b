/*
 * Declares the one method a Hilt component implements to inject NotificationLockScreenActivity.
 */
package com.welnerex.features.notificationlockscreen.presentation.ui;

public interface NotificationLockScreenActivity_GeneratedInjector {
  void injectNotificationLockScreenActivity(
      NotificationLockScreenActivity notificationLockScreenActivity);
}
