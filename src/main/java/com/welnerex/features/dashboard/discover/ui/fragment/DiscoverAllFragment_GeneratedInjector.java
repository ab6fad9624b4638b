/*
 * Declares the hook a component uses to inject a DiscoverAllFragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

public interface DiscoverAllFragment_GeneratedInjector {
  void injectDiscoverAllFragment(DiscoverAllFragment discoverAllFragment);
}
