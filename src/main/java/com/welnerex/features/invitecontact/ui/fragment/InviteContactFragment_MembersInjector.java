/*
 * Fills the userIdUseCase and sharedPref fields of an InviteContactFragment from two providers.
 * create and the constructor keep the providers. injectMembers asks each provider for one value
 * and passes it to the matching static setter, which code can also call on its own to set one
 * field.
 */
package com.welnerex.features.invitecontact.ui.fragment;

import com.welnerex.core.SharedPreference;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteContactFragment_MembersInjector implements MembersInjector<InviteContactFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public InviteContactFragment_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<InviteContactFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    return new InviteContactFragment_MembersInjector(userIdUseCaseProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(InviteContactFragment instance) {
    // Each provider is asked once per injectMembers call, the use case first and then shared
    // preferences; neither write depends on the other.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectUserIdUseCase(InviteContactFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  /**
   * Writes the field directly, so the fragment's sharedPref must not be private.
   */
  public static void injectSharedPref(InviteContactFragment instance, SharedPreference sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
