/*
 * Declares one method that takes a FeedRootFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface FeedRootFragment_GeneratedInjector {
  void injectFeedRootFragment(FeedRootFragment Fragment);
}
