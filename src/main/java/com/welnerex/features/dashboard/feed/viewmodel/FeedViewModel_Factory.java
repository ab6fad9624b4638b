/*
 * Creates FeedViewModel instances in two steps: four provider values go to the constructor, then a
 * UserInfoRepository is written into the new instance through BaseViewModel's members injector.
 * The fifth provider is kept out of newInstance because its value is set after construction rather
 * than passed in. Each get() call asks all five providers for values.
 */
package com.welnerex.features.dashboard.feed.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.coin.repository.CoinRepository;
import com.welnerex.features.dashboard.feed.repository.FeedRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<FeedRepository> feedRepoProvider;

  private final Provider<CoinRepository> coinRepoProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public FeedViewModel_Factory(Provider<FeedRepository> feedRepoProvider,
      Provider<CoinRepository> coinRepoProvider, Provider<SharedPreference> sharedPrefProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
    this.coinRepoProvider = coinRepoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public FeedViewModel get() {
    FeedViewModel instance = newInstance(feedRepoProvider.get(), coinRepoProvider.get(), sharedPrefProvider.get(), userIdUseCaseProvider.get());
    // Runs after the constructor returns, so the user info repository is still unset while the
    // FeedViewModel constructor runs.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static FeedViewModel_Factory create(Provider<FeedRepository> feedRepoProvider,
      Provider<CoinRepository> coinRepoProvider, Provider<SharedPreference> sharedPrefProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new FeedViewModel_Factory(feedRepoProvider, coinRepoProvider, sharedPrefProvider, userIdUseCaseProvider, userInfoRepoProvider);
  }

  // Constructor-only creation; a caller of this method must set userInfoRepo afterwards, as get()
  // does.
  public static FeedViewModel newInstance(FeedRepository feedRepo, CoinRepository coinRepo,
      SharedPreference sharedPref, GetUserIdUseCase userIdUseCase) {
    return new FeedViewModel(feedRepo, coinRepo, sharedPref, userIdUseCase);
  }
}
