/*
 * Builds FeedRepository instances from three providers: the feed interface, the user info
 * repository and shared preferences. Each get() call asks every provider for a value, in
 * constructor order, and passes the three to newInstance, so whether instances are shared depends
 * on the providers, not on this factory.
 */
package com.welnerex.features.dashboard.feed.repository;

import com.welnerex.core.SharedPreference;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<FeedInterface> retrofitProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public FeedRepository_Factory(Provider<FeedInterface> retrofitProvider,
      Provider<UserInfoRepository> userInfoRepoProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.retrofitProvider = retrofitProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FeedRepository get() {
    return newInstance(retrofitProvider.get(), userInfoRepoProvider.get(), sharedPrefProvider.get());
  }

  public static FeedRepository_Factory create(Provider<FeedInterface> retrofitProvider,
      Provider<UserInfoRepository> userInfoRepoProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    return new FeedRepository_Factory(retrofitProvider, userInfoRepoProvider, sharedPrefProvider);
  }

  // Direct constructor call, usable without providers when the three dependencies are already at
  // hand.
  public static FeedRepository newInstance(FeedInterface retrofit, UserInfoRepository userInfoRepo,
      SharedPreference sharedPref) {
    return new FeedRepository(retrofit, userInfoRepo, sharedPref);
  }
}
