/*
 * Fills the userIdUseCase field of a FirstInvestmentSuccessDialog from a held Provider.
 * injectMembers asks the provider for a value on every call and passes it to the static setter,
 * which other injectors can also call directly.
 */
package com.welnerex.features.login.firstinvestment.ui;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirstInvestmentSuccessDialog_MembersInjector implements MembersInjector<FirstInvestmentSuccessDialog> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public FirstInvestmentSuccessDialog_MembersInjector(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<FirstInvestmentSuccessDialog> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new FirstInvestmentSuccessDialog_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(FirstInvestmentSuccessDialog instance) {
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(FirstInvestmentSuccessDialog instance,
      GetUserIdUseCase userIdUseCase) {
    // Writes the field directly, so it cannot be private. A later call replaces the earlier value,
    // and a null argument is stored unchecked.
    instance.userIdUseCase = userIdUseCase;
  }
}
