/*
 * Runs field injection for CoinFragment once. It takes the component from this object as a
 * GeneratedComponentManagerHolder and hands the fragment to CoinFragment_GeneratedInjector.
 */
package com.welnerex.features.coin.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CoinFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls return at once. Both casts throw
      // ClassCastException if the object is not a holder or not a CoinFragment.
      injected = true;
      ((CoinFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCoinFragment(UnsafeCasts.<CoinFragment>unsafeCast(this));
    }
  }
}
