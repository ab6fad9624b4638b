/*
 * Sets the userIdUseCase field on a ContactsSearchFragment. create and the constructor keep a
 * provider, injectMembers takes one GetUserIdUseCase from it, and the static injectUserIdUseCase
 * writes the field, so code can also set the field directly.
 */
package com.welnerex.features.invitecontact.ui.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsSearchFragment_MembersInjector implements MembersInjector<ContactsSearchFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public ContactsSearchFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<ContactsSearchFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new ContactsSearchFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ContactsSearchFragment instance) {
    // The provider is asked on every call, so whether fragments share one use case depends on how
    // it is bound.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(ContactsSearchFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
