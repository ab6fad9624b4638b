/*
 * Declares one method that takes a FeedCardFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface FeedCardFragment_GeneratedInjector {
  void injectFeedCardFragment(FeedCardFragment Fragment);
}
