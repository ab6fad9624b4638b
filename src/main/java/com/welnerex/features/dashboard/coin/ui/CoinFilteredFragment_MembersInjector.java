/*
 * Fills the userIdUseCase field of a CoinFilteredFragment that has already been created. The
 * Provider given to the constructor or create is kept in a final field. Each injectMembers call
 * takes one GetUserIdUseCase from it and hands that value to the static injectUserIdUseCase.
 */
package com.welnerex.features.dashboard.coin.ui;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinFilteredFragment_MembersInjector implements MembersInjector<CoinFilteredFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public CoinFilteredFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<CoinFilteredFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new CoinFilteredFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(CoinFilteredFragment instance) {
    // One Provider lookup per injection; injecting the same fragment twice replaces the field with
    // a second lookup's result.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(CoinFilteredFragment instance,
      GetUserIdUseCase userIdUseCase) {
    // The field must be visible from this package, because it is assigned directly rather than
    // through a setter.
    instance.userIdUseCase = userIdUseCase;
  }
}
