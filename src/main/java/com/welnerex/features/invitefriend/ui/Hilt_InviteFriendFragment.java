/*
 * Base class through which InviteFriendFragment gets Hilt injection. inject casts this object to
 * GeneratedComponentManagerHolder, takes its component and injects itself as InviteFriendFragment.
 */
package com.welnerex.features.invitefriend.ui;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InviteFriendFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InviteFriendFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag stops a repeated inject call from injecting twice.
    if (!injected) {
      injected = true;
      ((InviteFriendFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInviteFriendFragment(UnsafeCasts.<InviteFriendFragment>unsafeCast(this));
    }
  }
}
