/*
 * Implements inject() for FeedCardFragment: the component from GeneratedComponentManagerHolder is
 * cast to FeedCardFragment_GeneratedInjector and fills this instance once.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedCardFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_FeedCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so only the first inject() call reaches the injector.
      injected = true;
      ((FeedCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedCardFragment(UnsafeCasts.<FeedCardFragment>unsafeCast(this));
    }
  }
}
