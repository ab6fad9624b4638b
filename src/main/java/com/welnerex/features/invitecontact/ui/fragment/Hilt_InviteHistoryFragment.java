/*
 * Base class through which InviteHistoryFragment gets Hilt injection. inject casts this object to
 * GeneratedComponentManagerHolder, takes its component and injects itself as
 * InviteHistoryFragment.
 */
package com.welnerex.features.invitecontact.ui.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InviteHistoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InviteHistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Set before injecting, so later inject calls on this instance do nothing.
    if (!injected) {
      injected = true;
      ((InviteHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInviteHistoryFragment(UnsafeCasts.<InviteHistoryFragment>unsafeCast(this));
    }
  }
}
