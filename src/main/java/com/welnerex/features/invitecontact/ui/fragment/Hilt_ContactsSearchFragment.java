/*
 * Base class through which ContactsSearchFragment gets Hilt injection. inject casts this object to
 * GeneratedComponentManagerHolder, takes its component and injects itself as
 * ContactsSearchFragment.
 */
package com.welnerex.features.invitecontact.ui.fragment;

import com.welnerex.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactsSearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ContactsSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag stops a repeated inject call from injecting twice.
    if (!injected) {
      injected = true;
      ((ContactsSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContactsSearchFragment(UnsafeCasts.<ContactsSearchFragment>unsafeCast(this));
    }
  }
}
