/*
 * Builds DashboardViewModel instances for Dagger. The feed repository and shared preference go to
 * the constructor, and the user-info repository is then set on the base class through
 * BaseViewModel_MembersInjector. create() wraps the three providers, get() runs both steps, and
 * newInstance runs only the constructor step.
 */
package com.welnerex.features.dashboard;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.dashboard.feed.repository.FeedRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<FeedRepository> feedRepoProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public DashboardViewModel_Factory(Provider<FeedRepository> feedRepoProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each get() queries the providers again and returns a new view model. Because the base-class
    // field is set after construction, this path has not set it yet while the constructor runs.
    DashboardViewModel instance = newInstance(feedRepoProvider.get(), sharedPrefProvider.get());
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static DashboardViewModel_Factory create(Provider<FeedRepository> feedRepoProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new DashboardViewModel_Factory(feedRepoProvider, sharedPrefProvider, userInfoRepoProvider);
  }

  public static DashboardViewModel newInstance(FeedRepository feedRepo,
      SharedPreference sharedPref) {
    return new DashboardViewModel(feedRepo, sharedPref);
  }
}
