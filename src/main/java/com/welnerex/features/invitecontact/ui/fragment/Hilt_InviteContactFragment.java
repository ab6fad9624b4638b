/*
 * Base class through which InviteContactFragment gets Hilt injection. inject casts this object to
 * GeneratedComponentManagerHolder, takes its component and injects itself as
 * InviteContactFragment.
 */
package com.welnerex.features.invitecontact.ui.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InviteContactFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InviteContactFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Set before injecting, so later inject calls on this instance do nothing.
    if (!injected) {
      injected = true;
      ((InviteContactFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInviteContactFragment(UnsafeCasts.<InviteContactFragment>unsafeCast(this));
    }
  }
}
