/*
 * Implements BaseFragment's inject hook for the transaction fragment. It asks the object, cast to
 * GeneratedComponentManagerHolder, for its component and passes itself to that component's
 * injector method.
 */
package com.welnerex.features.sahifolio.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahifolioTransactionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SahifolioTransactionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raised before injecting, so calling inject again never repeats field injection, even when
      // the earlier attempt threw.
      injected = true;
      ((SahifolioTransactionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSahifolioTransactionFragment(UnsafeCasts.<SahifolioTransactionFragment>unsafeCast(this));
    }
  }
}
