/*
 * Creates a PlayViewModel in two steps. The constructor first receives the PlayRepository and the
 * SharedPreference, and then BaseViewModel_MembersInjector sets the UserInfoRepository as a field.
 * get() pulls all three values from the stored providers on each call. newInstance performs only
 * the first step, so a view model built through it alone has no user info repository until
 * something injects it.
 */
package com.welnerex.features.dashboard.play.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.dashboard.play.repository.PlayRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayViewModel_Factory implements Factory<PlayViewModel> {
  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public PlayViewModel_Factory(Provider<PlayRepository> playRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.playRepositoryProvider = playRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public PlayViewModel get() {
    PlayViewModel instance = newInstance(playRepositoryProvider.get(), sharedPrefProvider.get());
    // This must come after construction, because the field is set on the instance just created;
    // dropping the line leaves userInfoRepo unset on every view model this factory returns.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static PlayViewModel_Factory create(Provider<PlayRepository> playRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new PlayViewModel_Factory(playRepositoryProvider, sharedPrefProvider, userInfoRepoProvider);
  }

  public static PlayViewModel newInstance(PlayRepository playRepository,
      SharedPreference sharedPref) {
    return new PlayViewModel(playRepository, sharedPref);
  }
}
