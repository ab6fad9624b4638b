/*
 * Base class through which LoginOTPFragment gets Hilt injection. inject casts this object to
 * GeneratedComponentManagerHolder, takes its component and injects itself as LoginOTPFragment.
 */
package com.welnerex.features.login.loginflow.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginOTPFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LoginOTPFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so later inject calls on this instance do nothing.
      injected = true;
      ((LoginOTPFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginOTPFragment(UnsafeCasts.<LoginOTPFragment>unsafeCast(this));
    }
  }
}
