/*
 * Fills the shared-preference and user-id use case fields of an EarnPointsDialogFragment from two
 * Providers that are stored when the injector is built. injectMembers takes one value from each
 * provider, preferences first, and passes each to a static setter that writes the fragment's field
 * directly. The setters can also be called alone with a value already in hand.
 */
package com.welnerex.features.login.userinfo.fragment;

import com.welnerex.core.SharedPreference;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnPointsDialogFragment_MembersInjector implements MembersInjector<EarnPointsDialogFragment> {
  private final Provider<SharedPreference> sharedPreferencesProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public EarnPointsDialogFragment_MembersInjector(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<EarnPointsDialogFragment> create(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new EarnPointsDialogFragment_MembersInjector(sharedPreferencesProvider, userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(EarnPointsDialogFragment instance) {
    // Each get() asks the provider again, so whether fragments share one instance depends on how
    // the provider is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectSharedPreferences(EarnPointsDialogFragment instance,
      SharedPreference sharedPreferences) {
    // This is a direct field write, so the fragment's field must not be private and must be
    // reachable from this package.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUserIdUseCase(EarnPointsDialogFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
