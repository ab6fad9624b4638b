/*
 * This interface lets a component inject the fields of an InviteFriendFragment.
 */
package com.welnerex.features.invitefriend.ui;

public interface InviteFriendFragment_GeneratedInjector {
  void injectInviteFriendFragment(InviteFriendFragment inviteFriendFragment);
}
