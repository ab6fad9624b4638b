/*
 * Injects NotificationSocialFragment through the component obtained by casting this instance to
 * GeneratedComponentManagerHolder. The injected flag is set before the injector runs, so a
 * repeated inject() call does nothing.
 */
package com.welnerex.features.notification.ui;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSocialFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotificationSocialFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationSocialFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationSocialFragment(UnsafeCasts.<NotificationSocialFragment>unsafeCast(this));
    }
  }
}
