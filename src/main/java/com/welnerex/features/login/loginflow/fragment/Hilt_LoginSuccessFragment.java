/*
 * Base class through which LoginSuccessFragment gets Hilt injection. inject casts this object to
 * GeneratedComponentManagerHolder, takes its component and injects itself as LoginSuccessFragment.
 */
package com.welnerex.features.login.loginflow.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginSuccessFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LoginSuccessFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so later inject calls on this instance do nothing.
      injected = true;
      ((LoginSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginSuccessFragment(UnsafeCasts.<LoginSuccessFragment>unsafeCast(this));
    }
  }
}
