/*
 * Abstract base of SahifolioListActivity that fills its injected members. The constructor
 * registers a listener that calls inject() once a context is available, and inject() casts the
 * activity to GeneratedComponentManagerHolder, treats its component as a
 * SahifolioListActivity_GeneratedInjector and hands it the activity to fill.
 */
package com.welnerex.features.dashboard.discover.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahifolioListActivity extends BaseActivity {
  /**
   * Set before the component call, so any further inject() call on this instance is skipped and
   * members are filled only once.
   */
  private boolean injected = false;

  Hilt_SahifolioListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this context callback instead of running inside the constructor.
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
      ((SahifolioListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSahifolioListActivity((SahifolioListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
