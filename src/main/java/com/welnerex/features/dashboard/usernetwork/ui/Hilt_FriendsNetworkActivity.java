/*
 * Adds Hilt field injection to FriendsNetworkActivity, which must extend this class for the cast
 * in inject to succeed. The constructor registers a listener that calls inject once the activity
 * has a context. inject then asks the activity's component, through
 * FriendsNetworkActivity_GeneratedInjector, to fill the activity's fields. The injected flag
 * limits this to a single pass per instance.
 */
package com.welnerex.features.dashboard.usernetwork.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FriendsNetworkActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FriendsNetworkActivity() {
    super();
    // The listener is registered during construction, so it is already in place when the activity
    // first receives its context.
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
    // The flag is set before the component call, so a repeated context callback or a direct call
    // to inject does nothing after the first call.
    if (!injected) {
      injected = true;
      ((FriendsNetworkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFriendsNetworkActivity((FriendsNetworkActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
