/*
 * Declares one method through which a TopGainersCardFragment instance receives its injected
 * dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface TopGainersCardFragment_GeneratedInjector {
  void injectTopGainersCardFragment(TopGainersCardFragment topGainersCardFragment);
}
