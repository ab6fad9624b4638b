/*
 * Base for SelectCoinActivity that injects it once its context exists. The constructor's listener
 * calls inject, and inject takes this activity's component as SelectCoinActivity_GeneratedInjector
 * and calls injectSelectCoinActivity with the activity.
 */
package com.welnerex.features.sahifolio.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectCoinActivity extends BaseActivity {
  private boolean injected;

  Hilt_SelectCoinActivity() {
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
    // Later calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((SelectCoinActivity_GeneratedInjector)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSelectCoinActivity(UnsafeCasts.<SelectCoinActivity>unsafeCast(this));
    }
  }
}
