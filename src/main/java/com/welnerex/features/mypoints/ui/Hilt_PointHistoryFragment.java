/*
 * Injects PointHistoryFragment through the component obtained by casting this instance to
 * GeneratedComponentManagerHolder. Only the first call of inject() does anything, since the flag
 * is set first.
 */
package com.welnerex.features.mypoints.ui;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PointHistoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PointHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PointHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPointHistoryFragment(UnsafeCasts.<PointHistoryFragment>unsafeCast(this));
    }
  }
}
