/*
 * Injects the exit-points fragment's dependencies by overriding BaseFragment's inject hook. It
 * reaches the component by casting itself to GeneratedComponentManagerHolder, which throws
 * ClassCastException if the object does not implement that interface.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExitPointsSahifolioFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ExitPointsSahifolioFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call to inject does nothing, even
      // if this first call throws.
      injected = true;
      ((ExitPointsSahifolioFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectExitPointsSahifolioFragment(UnsafeCasts.<ExitPointsSahifolioFragment>unsafeCast(this));
    }
  }
}
