/*
 * Declares one method through which a TopSahifolioFragment instance receives its injected
 * dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface TopSahifolioFragment_GeneratedInjector {
  void injectTopSahifolioFragment(TopSahifolioFragment topSahifolioFragment);
}
