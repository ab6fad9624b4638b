/*
 * Declares the method a Hilt component implements to fill the injected fields of a
 * FriendsNetworkActivity.
 */
package com.welnerex.features.dashboard.usernetwork.ui;

public interface FriendsNetworkActivity_GeneratedInjector {
  void injectFriendsNetworkActivity(FriendsNetworkActivity friendsNetworkActivity);
}
