/*
 * Sets the userIdUseCase field on a NotificationTabFragment: injectMembers fetches the value from
 * the stored Provider on every call, while the static injectUserIdUseCase assigns a value the
 * caller supplies.
 */
package com.welnerex.features.dashboard.portfolio.ui;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationTabFragment_MembersInjector implements MembersInjector<NotificationTabFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  // Stores the provider only; get() is first called when injectMembers runs.
  public NotificationTabFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<NotificationTabFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new NotificationTabFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationTabFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(NotificationTabFragment instance,
      GetUserIdUseCase userIdUseCase) {
    // Direct assignment, so the fragment's field must be reachable from this package.
    instance.userIdUseCase = userIdUseCase;
  }
}
