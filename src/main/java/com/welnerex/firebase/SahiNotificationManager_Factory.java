/*
 * Builds SahiNotificationManager instances from five providers. get() asks each provider for one
 * value and hands them, in the constructor's order, to newInstance, which calls the five-argument
 * constructor; create wraps the providers in a new factory.
 */
package com.welnerex.firebase;

import android.content.Context;

import com.welnerex.api.AppService;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SahiNotificationManager_Factory implements Factory<SahiNotificationManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SharedPreference> sharedPreferenceProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs, so building this
   * factory does not touch the context or the other dependencies.
   */
  public SahiNotificationManager_Factory(Provider<Context> applicationContextProvider,
      Provider<DeepLinkParser> deepLinkParserProvider, Provider<AppService> appServiceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.appServiceProvider = appServiceProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * Every call builds a new manager with freshly requested dependencies; if a single manager is to
   * be shared, that has to come from scoping on the binding, not from this class.
   */
  @Override
  public SahiNotificationManager get() {
    return newInstance(applicationContextProvider.get(), deepLinkParserProvider.get(), appServiceProvider.get(), userInfoRepositoryProvider.get(), sharedPreferenceProvider.get());
  }

  public static SahiNotificationManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DeepLinkParser> deepLinkParserProvider, Provider<AppService> appServiceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new SahiNotificationManager_Factory(applicationContextProvider, deepLinkParserProvider, appServiceProvider, userInfoRepositoryProvider, sharedPreferenceProvider);
  }

  /**
   * Static, so callers that already hold all five dependencies can build a manager directly; the
   * parameter order must match the constructor's.
   */
  public static SahiNotificationManager newInstance(Context applicationContext,
      DeepLinkParser deepLinkParser, AppService appService, UserInfoRepository userInfoRepository,
      SharedPreference sharedPreference) {
    return new SahiNotificationManager(applicationContext, deepLinkParser, appService, userInfoRepository, sharedPreference);
  }
}
