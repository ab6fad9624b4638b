/*
 * Base class for InvestmentActivity that runs field injection once the activity's context is
 * available. The constructor registers a listener, and when it fires inject() treats this activity
 * as a component holder, gets its component and calls injectInvestmentActivity on it.
 */
package com.welnerex.features.invest.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InvestmentActivity() {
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
    // The flag makes inject() act only once, so a second context callback or an explicit call does
    // not inject the fields again.
    if (!injected) {
      injected = true;
      ((InvestmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInvestmentActivity(UnsafeCasts.<InvestmentActivity>unsafeCast(this));
    }
  }
}
