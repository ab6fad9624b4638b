/*
 * Declares the method a Hilt component implements to inject NotificationSocialFragment.
 */
package com.welnerex.features.notification.ui;

public interface NotificationSocialFragment_GeneratedInjector {
  void injectNotificationSocialFragment(NotificationSocialFragment notificationSocialFragment);
}
