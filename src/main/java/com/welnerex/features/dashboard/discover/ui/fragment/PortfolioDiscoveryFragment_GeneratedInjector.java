/*
 * Declares the hook a component uses to inject a PortfolioDiscoveryFragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

public interface PortfolioDiscoveryFragment_GeneratedInjector {
  void injectPortfolioDiscoveryFragment(PortfolioDiscoveryFragment portfolioDiscoveryFragment);
}
