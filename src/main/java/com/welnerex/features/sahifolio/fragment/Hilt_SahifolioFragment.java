/*
 * Supplies dependencies to the main sahifolio fragment when BaseFragment calls inject. It casts
 * the object to GeneratedComponentManagerHolder to obtain the component.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahifolioFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SahifolioFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marking the fragment injected before the call makes repeat invocations no-ops, including
      // after a failed first attempt.
      injected = true;
      ((SahifolioFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSahifolioFragment(UnsafeCasts.<SahifolioFragment>unsafeCast(this));
    }
  }
}
