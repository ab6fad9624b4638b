/*
 * Overrides the inject() hook of BaseFeedFragment so a CoinDetailsCardFragment gets its fields
 * from the component's CoinDetailsCardFragment_GeneratedInjector, at most once per instance.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinDetailsCardFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_CoinDetailsCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before the injector call, so repeated inject() calls, for example on a second
      // attach, do nothing.
      injected = true;
      ((CoinDetailsCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCoinDetailsCardFragment(UnsafeCasts.<CoinDetailsCardFragment>unsafeCast(this));
    }
  }
}
