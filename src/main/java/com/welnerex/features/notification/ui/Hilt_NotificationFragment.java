/*
 * Injects NotificationFragment through the component that this instance supplies as a
 * GeneratedComponentManagerHolder. The injected flag is set before injecting, so any later
 * inject() call returns at once.
 */
package com.welnerex.features.notification.ui;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationFragment(UnsafeCasts.<NotificationFragment>unsafeCast(this));
    }
  }
}
