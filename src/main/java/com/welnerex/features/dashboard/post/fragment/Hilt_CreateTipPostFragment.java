/*
 * Overrides the inherited inject hook to inject this object as a CreateTipPostFragment, using the
 * component it exposes as a GeneratedComponentManagerHolder.
 */
package com.welnerex.features.dashboard.post.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateTipPostFragment extends BasePostFragment {
  private boolean injected = false;

  Hilt_CreateTipPostFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns every later call into a no-op.
    if (!injected) {
      injected = true;
      ((CreateTipPostFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateTipPostFragment(UnsafeCasts.<CreateTipPostFragment>unsafeCast(this));
    }
  }
}
