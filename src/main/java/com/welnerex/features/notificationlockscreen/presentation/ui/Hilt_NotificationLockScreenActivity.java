/*
 * Base class for NotificationLockScreenActivity that asks Hilt to inject it once a context is
 * available, by registering a listener from its constructor. The injected flag lets the injection
 * run at most once, so any later call to inject does nothing.
 */
package com.welnerex.features.notificationlockscreen.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationLockScreenActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NotificationLockScreenActivity() {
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
    // The cast to NotificationLockScreenActivity relies on this object being that subclass at
    // runtime, and the component comes from the activity acting as a
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((NotificationLockScreenActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectNotificationLockScreenActivity(UnsafeCasts.<NotificationLockScreenActivity>unsafeCast(this));
    }
  }
}
