/*
 * Fills the injected fields of a SahifolioFirstInvestmentActivity from four providers. The three
 * fields inherited from BaseActivity are set through BaseActivity_MembersInjector's static
 * methods, and only userIdUseCase is set here. Each injectMembers call asks every provider for a
 * value again, so whether instances are shared depends on how each provider was bound.
 */
package com.welnerex.features.login.firstinvestment.ui;

import com.welnerex.core.BaseActivity_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.internet.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SahifolioFirstInvestmentActivity_MembersInjector implements MembersInjector<SahifolioFirstInvestmentActivity> {
  // The provider fields are final and set once in the constructor. Nothing is resolved until
  // injectMembers runs.
  private final Provider<SharedPreference> sharedPreferencesProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public SahifolioFirstInvestmentActivity_MembersInjector(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<SahifolioFirstInvestmentActivity> create(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new SahifolioFirstInvestmentActivity_MembersInjector(sharedPreferencesProvider, pointRepositoryProvider, connectivityManagerProvider, userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(SahifolioFirstInvestmentActivity instance) {
    // Inherited fields go through BaseActivity's own injector, so this class needs no direct
    // access to them. All three are set before the subclass's userIdUseCase, and a provider that
    // throws stops injection part way.
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectPointRepository(instance, pointRepositoryProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  public static void injectUserIdUseCase(SahifolioFirstInvestmentActivity instance,
      GetUserIdUseCase userIdUseCase) {
    // Static so a caller can set this one field without building the whole injector. It overwrites
    // any earlier value.
    instance.userIdUseCase = userIdUseCase;
  }
}
