/*
 * Declares one method through which a PollFragment instance receives its injected dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface PollFragment_GeneratedInjector {
  void injectPollFragment(PollFragment pollFragment);
}
