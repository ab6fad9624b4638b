/*
 * Base activity that runs field injection once a Context is available. The constructor registers a
 * listener, the listener calls inject, and inject fetches the component held by this activity. It
 * then passes the activity, cast to its concrete subclass, to that component's injector method.
 */
package com.welnerex.features.login.firstinvestment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahifolioFirstInvestmentActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SahifolioFirstInvestmentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op, whether it comes from the listener
    // or elsewhere, so fields are set at most once per instance.
    if (!injected) {
      injected = true;
      ((SahifolioFirstInvestmentActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
            .injectSahifolioFirstInvestmentActivity(UnsafeCasts.<SahifolioFirstInvestmentActivity>unsafeCast(this));
    }
  }
}
