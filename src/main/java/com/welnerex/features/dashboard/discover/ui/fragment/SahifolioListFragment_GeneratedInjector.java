/*
 * Declares the hook a component uses to inject a SahifolioListFragment.
 */
package com.welnerex.features.dashboard.discover.ui.fragment;

public interface SahifolioListFragment_GeneratedInjector {
  void injectSahifolioListFragment(SahifolioListFragment sahifolioListFragment);
}
