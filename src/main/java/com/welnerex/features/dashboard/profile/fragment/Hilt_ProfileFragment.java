/*
 * Overrides BaseFragment's inject hook so this object is injected as a ProfileFragment, through
 * the component it exposes as a GeneratedComponentManagerHolder.
 */
package com.welnerex.features.dashboard.profile.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Guarded, so repeated calls inject at most once.
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
