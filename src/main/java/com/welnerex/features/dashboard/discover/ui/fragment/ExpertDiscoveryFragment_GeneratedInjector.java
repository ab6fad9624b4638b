/*
 * Declares the hook a component uses to inject an ExpertDiscoveryFragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

public interface ExpertDiscoveryFragment_GeneratedInjector {
  void injectExpertDiscoveryFragment(ExpertDiscoveryFragment expertDiscoveryFragment);
}
