/*
 * Declares the hook a component uses to inject a DiscoverTabFragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

public interface DiscoverTabFragment_GeneratedInjector {
  void injectDiscoverTabFragment(DiscoverTabFragment discoverTabFragment);
}
