/*
 * Injects TipFeedFragment by casting the component from GeneratedComponentManagerHolder to
 * TipFeedFragment_GeneratedInjector, guarded so it runs at most once.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TipFeedFragment extends BaseFeedFragment {
  /**
   * False until the first inject(); afterwards every inject() call returns immediately.
   */
  private boolean injected = false;

  Hilt_TipFeedFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TipFeedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTipFeedFragment(UnsafeCasts.<TipFeedFragment>unsafeCast(this));
    }
  }
}
