/*
 * This interface lets a component inject the fields of an InviteHistoryFragment.
 */
package com.welnerex.features.invitecontact.ui.fragment;

public interface InviteHistoryFragment_GeneratedInjector {
  void injectInviteHistoryFragment(InviteHistoryFragment inviteHistoryFragment);
}
