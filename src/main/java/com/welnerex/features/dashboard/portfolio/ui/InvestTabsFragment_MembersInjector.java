/*
 * Sets the userIdUseCase field on an InvestTabsFragment: injectMembers pulls the value from the
 * stored Provider each time it is called, while the static injectUserIdUseCase assigns a value the
 * caller already has.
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
public final class InvestTabsFragment_MembersInjector implements MembersInjector<InvestTabsFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  // Only keeps the provider; nothing is resolved until injectMembers runs.
  public InvestTabsFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<InvestTabsFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new InvestTabsFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(InvestTabsFragment instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(InvestTabsFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
