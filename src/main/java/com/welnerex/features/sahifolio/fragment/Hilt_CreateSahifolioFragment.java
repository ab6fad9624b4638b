/*
 * Injects CreateSahifolioFragment through the component this instance supplies once cast to
 * GeneratedComponentManagerHolder. Because the injected flag is set before the injector runs,
 * every later call of inject() returns without injecting again.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateSahifolioFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CreateSahifolioFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateSahifolioFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateSahifolioFragment(UnsafeCasts.<CreateSahifolioFragment>unsafeCast(this));
    }
  }
}
