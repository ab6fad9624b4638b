/*
 * Sets the injected fields of a DashboardActivity from five providers. The shared preferences,
 * point repository and connectivity manager belong to BaseActivity and are set through
 * BaseActivity_MembersInjector. The deep-link parser and user-id use case are fields of
 * DashboardActivity itself and are set by the static helpers here. injectMembers pulls one value
 * from each provider per call, and create() wraps the providers in a new injector.
 */
package com.welnerex.features.dashboard;

import com.welnerex.core.BaseActivity_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.firebase.DeepLinkParser;
import com.welnerex.internet.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  // Each provider stays unread until injectMembers runs, so building this injector creates no
  // dependencies.
  private final Provider<SharedPreference> sharedPreferencesProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public DashboardActivity_MembersInjector(Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new DashboardActivity_MembersInjector(sharedPreferencesProvider, pointRepositoryProvider, connectivityManagerProvider, deepLinkParserProvider, userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Base-class fields are assigned first and the subclass fields after them, in the same order
    // as the constructor's provider parameters.
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectPointRepository(instance, pointRepositoryProvider.get());
    BaseActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  // Writes the field directly, so DashboardActivity.deepLinkParser must not be private. The helper
  // can also be called alone to replace just this dependency.
  public static void injectDeepLinkParser(DashboardActivity instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }

  // Works the same way for the user-id use case. There is no null check, so a null returned by the
  // provider is stored unchanged.
  public static void injectUserIdUseCase(DashboardActivity instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
