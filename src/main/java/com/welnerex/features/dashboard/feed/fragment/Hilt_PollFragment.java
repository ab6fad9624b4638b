/*
 * Injects PollFragment once via the component from GeneratedComponentManagerHolder, cast to
 * PollFragment_GeneratedInjector, as its inject() override of BaseFeedFragment.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PollFragment extends BaseFeedFragment {
  /**
   * After the first inject() this stays true, so no second injection happens.
   */
  private boolean injected = false;

  Hilt_PollFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PollFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPollFragment(UnsafeCasts.<PollFragment>unsafeCast(this));
    }
  }
}
