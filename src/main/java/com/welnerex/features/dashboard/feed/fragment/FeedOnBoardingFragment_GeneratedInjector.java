/*
 * Declares one method that takes a FeedOnBoardingFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface FeedOnBoardingFragment_GeneratedInjector {
  void injectFeedOnBoardingFragment(FeedOnBoardingFragment Fragment);
}
