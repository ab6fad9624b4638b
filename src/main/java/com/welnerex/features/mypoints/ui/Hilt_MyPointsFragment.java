/*
 * Injects MyPointsFragment through the component that this instance supplies once cast to
 * GeneratedComponentManagerHolder. The injected flag turns every later call of inject() into a
 * no-op.
 */
package com.welnerex.features.mypoints.ui;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyPointsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MyPointsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyPointsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyPointsFragment(UnsafeCasts.<MyPointsFragment>unsafeCast(this));
    }
  }
}
