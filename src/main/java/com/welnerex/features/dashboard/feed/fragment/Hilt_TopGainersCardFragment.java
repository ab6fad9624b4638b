/*
 * Overrides BaseFeedFragment's inject() so TopGainersCardFragment is filled by
 * TopGainersCardFragment_GeneratedInjector from its component, one time per instance.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopGainersCardFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_TopGainersCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so repeated inject() calls do nothing.
      injected = true;
      ((TopGainersCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTopGainersCardFragment(UnsafeCasts.<TopGainersCardFragment>unsafeCast(this));
    }
  }
}
