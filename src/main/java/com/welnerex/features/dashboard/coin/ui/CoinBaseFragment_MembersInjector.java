/*
 * Sets the userIdUseCase field of an existing CoinBaseFragment. The constructor or create keeps a
 * Provider of GetUserIdUseCase. injectMembers asks that Provider for a value and passes it to the
 * static injectUserIdUseCase, which writes the field.
 */
package com.welnerex.features.dashboard.coin.ui;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinBaseFragment_MembersInjector implements MembersInjector<CoinBaseFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public CoinBaseFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<CoinBaseFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new CoinBaseFragment_MembersInjector(userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(CoinBaseFragment instance) {
    // Calls get() once for each injectMembers call, so the fragment holds whatever instance the
    // Provider returns at that moment.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(CoinBaseFragment instance,
      GetUserIdUseCase userIdUseCase) {
    // Direct field assignment after the fragment already exists, so the fragment's own constructor
    // cannot see this value yet.
    instance.userIdUseCase = userIdUseCase;
  }
}
