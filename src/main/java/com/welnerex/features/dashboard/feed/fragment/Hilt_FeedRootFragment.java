/*
 * Gives FeedRootFragment its inject() override on top of BaseFragment, passing the instance once
 * to the component cast to FeedRootFragment_GeneratedInjector.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedRootFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FeedRootFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so a repeat inject() on the same instance never calls the injector twice.
      injected = true;
      ((FeedRootFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedRootFragment(UnsafeCasts.<FeedRootFragment>unsafeCast(this));
    }
  }
}
