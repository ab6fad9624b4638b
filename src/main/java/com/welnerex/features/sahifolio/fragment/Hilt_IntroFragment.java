/*
 * Overrides BaseFragment's inject hook so the intro fragment receives its dependencies from the
 * component held by the object itself.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntroFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_IntroFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised first, so a second call skips injection and fields are never injected
      // twice.
      injected = true;
      ((IntroFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIntroFragment(UnsafeCasts.<IntroFragment>unsafeCast(this));
    }
  }
}
