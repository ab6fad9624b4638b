/*
 * The activity's component is cast to this interface so it can inject a ContactsSearchActivity.
 */
package com.welnerex.features.invitecontact.ui.activity;

public interface ContactsSearchActivity_GeneratedInjector {
  void injectContactsSearchActivity(ContactsSearchActivity contactsSearchActivity);
}
