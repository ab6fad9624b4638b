/*
 * Fills the sahifolio intro fragment's injected fields through the component returned by its own
 * GeneratedComponentManagerHolder. A failed cast to that interface throws ClassCastException.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahifolioIntroFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SahifolioIntroFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Guard flag: the first call injects, and every later call returns at once, even if the
      // first injector call threw.
      injected = true;
      ((SahifolioIntroFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSahifolioIntroFragment(UnsafeCasts.<SahifolioIntroFragment>unsafeCast(this));
    }
  }
}
