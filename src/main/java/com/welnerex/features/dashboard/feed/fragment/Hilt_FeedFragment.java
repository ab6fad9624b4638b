/*
 * Overrides BaseFragment's inject() hook so a FeedFragment is injected once, through the component
 * cast to FeedFragment_GeneratedInjector.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedFragment extends BaseFragment {
  /**
   * Guards inject(); after the first call it is true and further calls do nothing.
   */
  private boolean injected = false;

  Hilt_FeedFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FeedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedFragment(UnsafeCasts.<FeedFragment>unsafeCast(this));
    }
  }
}
