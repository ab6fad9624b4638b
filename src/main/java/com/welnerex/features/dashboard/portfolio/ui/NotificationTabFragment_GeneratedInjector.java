/*
 * Declares one method that takes a NotificationTabFragment so its fields can be injected.
 */
package com.welnerex.features.dashboard.portfolio.ui;

public interface NotificationTabFragment_GeneratedInjector {
  void injectNotificationTabFragment(NotificationTabFragment notificationTabFragment);
}
