/*
 * Declares one method that takes a FeedVideoFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface FeedVideoFragment_GeneratedInjector {
  void injectFeedVideoFragment(FeedVideoFragment Fragment);
}
