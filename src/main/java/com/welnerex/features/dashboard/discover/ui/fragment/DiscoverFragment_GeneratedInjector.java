/*
 * Declares the hook a component uses to inject a DiscoverFragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
