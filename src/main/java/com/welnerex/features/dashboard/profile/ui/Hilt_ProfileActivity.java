/*
 * Base class for ProfileActivity that runs Hilt field injection when the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject casts this
 * activity's component to ProfileActivity_GeneratedInjector and has it fill ProfileActivity's
 * fields.
 */
package com.welnerex.features.dashboard.profile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfileActivity() {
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
    // Repeat calls return at once, so injection happens at most once per instance.
    if (injected) {
      return;
    }
    // Set before the injection call, so a re-entrant call during injection also returns early.
    injected = true;
    ((ProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProfileActivity>unsafeCast(this)).generatedComponent()).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
  }
}
