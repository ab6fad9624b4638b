/*
 * Base class that injects ContactsSearchActivity's fields once a context is available. The
 * constructor registers a listener, the listener calls inject, and inject casts the component to
 * ContactsSearchActivity_GeneratedInjector to fill the fields.
 */
package com.welnerex.features.invitecontact.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnerex.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactsSearchActivity extends BaseActivity {
  /**
   * Starts false and is set before the component call, so injection runs at most once per
   * instance.
   */
  private boolean injected = false;

  Hilt_ContactsSearchActivity() {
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
    // Later calls, from the listener or from a subclass, do nothing after the first one.
    if (!injected) {
      injected = true;
      ((ContactsSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectContactsSearchActivity(
          ((ContactsSearchActivity) UnsafeCasts.<ContactsSearchActivity>unsafeCast(this)));
    }
  }
}
