/*
 * Fills four fields of a MyPointsFragment from providers captured at construction: shared
 * preferences, point repository, user-info repository and deep-link parser. injectMembers resolves
 * each provider once and assigns the results in that order through static setters, each of which
 * writes one field directly. The setters do not depend on each other, so one dependency can be set
 * without the other providers.
 */
package com.welnerex.features.mypoints.ui;

import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPointsFragment_MembersInjector implements MembersInjector<MyPointsFragment> {
  /**
   * Providers are only stored here; none is resolved until injectMembers runs.
   */
  private final Provider<SharedPreference> sharedPreferencesProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  /**
   * The constructor and create take the providers in the same order as the fields, and their
   * distinct types keep a mismatched argument from compiling.
   */
  public MyPointsFragment_MembersInjector(Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<MyPointsFragment> create(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new MyPointsFragment_MembersInjector(sharedPreferencesProvider, pointRepositoryProvider, userInfoRepositoryProvider, deepLinkParserProvider);
  }

  @Override
  public void injectMembers(MyPointsFragment instance) {
    // If any provider's get() throws, the sequence stops: fields set earlier stay assigned and
    // later ones remain unset.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPointRepository(instance, pointRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectSharedPreferences(MyPointsFragment instance,
      SharedPreference sharedPreferences) {
    // Each setter is a direct field write, so the target fields must not be private and must be
    // visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPointRepository(MyPointsFragment instance,
      PointRepository pointRepository) {
    instance.pointRepository = pointRepository;
  }

  public static void injectUserInfoRepository(MyPointsFragment instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectDeepLinkParser(MyPointsFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }
}
