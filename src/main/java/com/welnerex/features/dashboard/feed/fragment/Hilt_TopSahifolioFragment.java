/*
 * Injects TopSahifolioFragment through the component cast to
 * TopSahifolioFragment_GeneratedInjector; the injected flag keeps this to one run per instance.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopSahifolioFragment extends BaseFeedFragment {
  /**
   * Once true, inject() no longer touches the component.
   */
  private boolean injected = false;

  Hilt_TopSahifolioFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TopSahifolioFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTopSahifolioFragment(UnsafeCasts.<TopSahifolioFragment>unsafeCast(this));
    }
  }
}
