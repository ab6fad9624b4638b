/*
 * Injects the fields of CoinFilteredFragment once. It takes the component from this object as a
 * GeneratedComponentManagerHolder and passes the fragment to
 * CoinFilteredFragment_GeneratedInjector.
 */
package com.welnerex.features.dashboard.coin.ui;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinFilteredFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CoinFilteredFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Checked and set before injecting, so later calls do nothing. Each cast throws
      // ClassCastException if the runtime type does not match.
      injected = true;
      ((CoinFilteredFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCoinFilteredFragment(UnsafeCasts.<CoinFilteredFragment>unsafeCast(this));
    }
  }
}
