/*
 * Builds navigation actions from InviteContactFragment to invite history and to contact search.
 * Each call returns an ActionOnlyNavDirections that holds only the action id and no arguments.
 */
package com.welnerex.features.invitecontact.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnerex.R;

public class InviteContactFragmentDirections {
  private InviteContactFragmentDirections() {
  }

  public static NavDirections actionInviteContactsFragmentToInviteHistory() {
    return new ActionOnlyNavDirections(R.id.action_invite_contacts_fragment_to_invite_history);
  }

  public static NavDirections actionInviteContactsFragmentToSearchContacts() {
    return new ActionOnlyNavDirections(R.id.action_invite_contacts_fragment_to_search_contacts);
  }
}
