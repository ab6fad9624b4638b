/*
 * Base for SahifolioActivity that injects it when its context becomes available. The constructor
 * adds a listener that calls inject, and inject casts this activity's component to the injector
 * interface and calls injectSahifolioActivity with the activity.
 */
package com.welnerex.features.sahifolio.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahifolioActivity extends BaseActivity {
  private boolean injected;

  Hilt_SahifolioActivity() {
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
    // Once set, the flag stops any repeat injection.
    if (!injected) {
      injected = true;
      ((SahifolioActivity_GeneratedInjector)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSahifolioActivity(UnsafeCasts.<SahifolioActivity>unsafeCast(this));
    }
  }
}
