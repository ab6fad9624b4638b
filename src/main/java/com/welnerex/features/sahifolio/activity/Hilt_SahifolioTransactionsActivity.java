/*
 * Base for SahifolioTransactionsActivity that injects it when its context becomes available. The
 * constructor registers a listener that calls inject, and inject fetches this activity's component
 * and hands the activity to injectSahifolioTransactionsActivity.
 */
package com.welnerex.features.sahifolio.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahifolioTransactionsActivity extends BaseActivity {
  private boolean injected;

  Hilt_SahifolioTransactionsActivity() {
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
    // The flag ensures that only the first call reaches the component.
    if (!injected) {
      injected = true;
      ((SahifolioTransactionsActivity_GeneratedInjector)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSahifolioTransactionsActivity(UnsafeCasts.<SahifolioTransactionsActivity>unsafeCast(this));
    }
  }
}
