/*
 * Declares one method through which a TipFeedFragment instance receives its injected dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface TipFeedFragment_GeneratedInjector {
  void injectTipFeedFragment(TipFeedFragment tipFeedFragment);
}
