/*
 * Declares the method a Hilt component implements to inject NotificationFragment.
 */
package com.welnerex.features.notification.ui;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
