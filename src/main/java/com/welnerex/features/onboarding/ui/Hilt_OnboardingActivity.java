/*
 * Base class for OnboardingActivity that starts Hilt field injection once a context becomes
 * available. The constructor registers a listener, and that listener calls inject. inject asks the
 * activity's component for its OnboardingActivity_GeneratedInjector and injects this activity. The
 * injected flag stops repeated calls from injecting twice.
 */
package com.welnerex.features.onboarding.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OnboardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OnboardingActivity>unsafeCast(this)).generatedComponent()).injectOnboardingActivity((OnboardingActivity) UnsafeCasts.<Hilt_OnboardingActivity>unsafeCast(this));
    }
  }
}
