/*
 * Base for CreateSahifolioActivity that injects it once a context exists. The constructor
 * registers a listener that calls inject, and inject gets this activity's component and passes the
 * activity to injectCreateSahifolioActivity.
 */
package com.welnerex.features.sahifolio.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateSahifolioActivity extends BaseActivity {
  private boolean injected;

  Hilt_CreateSahifolioActivity() {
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
    // The flag makes every call after the first do nothing.
    if (!injected) {
      injected = true;
      ((CreateSahifolioActivity_GeneratedInjector)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCreateSahifolioActivity(UnsafeCasts.<CreateSahifolioActivity>unsafeCast(this));
    }
  }
}
