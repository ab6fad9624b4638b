/*
 * Injects OnboardingFragment through the component that this instance supplies as a
 * GeneratedComponentManagerHolder. The flag is set before injecting, which makes every inject()
 * call after the first a no-op.
 */
package com.welnerex.features.onboarding.ui;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OnboardingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnboardingFragment(UnsafeCasts.<OnboardingFragment>unsafeCast(this));
    }
  }
}
