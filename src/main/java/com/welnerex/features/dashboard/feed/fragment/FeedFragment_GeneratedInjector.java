/*
 * Declares one method that takes a FeedFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment Fragment);
}
