/*
 * Injects fields into a FriendsNetworkActivity. Three values declared on BaseActivity (shared
 * preferences, point repository and connectivity manager) are set through
 * BaseActivity_MembersInjector. The GetUserIdUseCase is assigned directly to the activity's
 * userIdUseCase field. create stores the four providers, and injectMembers takes one value from
 * each per call, applying them in a fixed order.
 */
package com.welnerex.features.dashboard.usernetwork.ui;

import com.welnerex.core.BaseActivity_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.internet.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsNetworkActivity_MembersInjector implements MembersInjector<FriendsNetworkActivity> {
  private final Provider<SharedPreference> sharedPreferencesProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public FriendsNetworkActivity_MembersInjector(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<FriendsNetworkActivity> create(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new FriendsNetworkActivity_MembersInjector(sharedPreferencesProvider, pointRepositoryProvider, connectivityManagerProvider, userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(FriendsNetworkActivity instance) {
    // Base-class fields are set before the subclass field, and a provider that throws leaves every
    // later field unset.
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectPointRepository(instance, pointRepositoryProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; the direct field write
   * requires userIdUseCase to be visible from this package.
   */
  public static void injectUserIdUseCase(FriendsNetworkActivity instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
