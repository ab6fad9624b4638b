/*
 * Injects the coin-selection fragment through the component that the object exposes as a
 * GeneratedComponentManagerHolder. The cast fails with ClassCastException if the interface is
 * absent.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectCoinFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SelectCoinFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // One-shot guard: because the flag flips before the call, a second inject is skipped even if
      // the first one threw.
      injected = true;
      ((SelectCoinFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectCoinFragment(UnsafeCasts.<SelectCoinFragment>unsafeCast(this));
    }
  }
}
