/*
 * Overrides BaseFragment's inject() so a PlayFragment is injected once by the component from
 * GeneratedComponentManagerHolder cast to PlayFragment_GeneratedInjector.
 */
package com.welnerex.features.dashboard.play.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayFragment extends BaseFragment {
  /**
   * Starts false; the first inject() sets it, and every later call skips the injector.
   */
  private boolean injected = false;

  Hilt_PlayFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlayFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPlayFragment(UnsafeCasts.<PlayFragment>unsafeCast(this));
    }
  }
}
