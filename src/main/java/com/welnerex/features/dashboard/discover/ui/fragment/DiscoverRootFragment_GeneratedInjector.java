/*
 * Declares the hook a component uses to inject a DiscoverRootFragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

public interface DiscoverRootFragment_GeneratedInjector {
  void injectDiscoverRootFragment(DiscoverRootFragment discoverRootFragment);
}
