/*
 * This interface lets a component inject the fields of a ContactsSearchFragment.
 */
package com.welnerex.features.invitecontact.ui.fragment;

public interface ContactsSearchFragment_GeneratedInjector {
  void injectContactsSearchFragment(ContactsSearchFragment contactsSearchFragment);
}
