/*
 * Injects the GetUserIdUseCase field of a CollectionCardParentFragment. injectMembers pulls a
 * value from the stored provider and hands it to the static injectUserIdUseCase, which assigns the
 * field directly, so that field must be visible from this package.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionCardParentFragment_MembersInjector implements MembersInjector<CollectionCardParentFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public CollectionCardParentFragment_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<CollectionCardParentFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new CollectionCardParentFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(CollectionCardParentFragment instance) {
    // The provider is asked on every injection, so two fragments injected separately each trigger
    // their own get call.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(CollectionCardParentFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
