/*
 * Builds CardBaseViewModel instances for Dagger from five providers. Four of them feed the
 * constructor through newInstance. The fifth supplies the user-info repository, which is set on
 * the finished object through the BaseViewModel members injector. create only stores the
 * providers; get asks every provider for a value on each call, so each call constructs a separate
 * view model.
 */
package com.welnerex.features.dashboard.profile.vm;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.database.repository.UserRepository;
import com.welnerex.features.coin.repository.CoinRepository;
import com.welnerex.features.dashboard.post.repository.PostRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardBaseViewModel_Factory implements Factory<CardBaseViewModel> {
  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<CoinRepository> coinRepositoryProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<PostRepository> postRepoProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public CardBaseViewModel_Factory(Provider<SharedPreference> sharedPrefProvider,
      Provider<CoinRepository> coinRepositoryProvider,
      Provider<UserRepository> userRepoProvider, Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.coinRepositoryProvider = coinRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.postRepoProvider = postRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public CardBaseViewModel get() {
    // Provider values are fetched left to right before the constructor runs, so a provider that
    // throws stops construction before later providers are asked.
    CardBaseViewModel instance = newInstance(sharedPrefProvider.get(), coinRepositoryProvider.get(), userRepoProvider.get(), postRepoProvider.get());
    // Member injection can only happen once the object exists, so the user-info repository is not
    // available while the constructor body runs.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static CardBaseViewModel_Factory create(Provider<SharedPreference> sharedPrefProvider,
      Provider<CoinRepository> coinRepositoryProvider,
      Provider<UserRepository> userRepoProvider, Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new CardBaseViewModel_Factory(sharedPrefProvider, coinRepositoryProvider, userRepoProvider, postRepoProvider, userInfoRepoProvider);
  }

  /**
   * Static, so a caller holding plain values instead of providers can construct the view model; it
   * skips the member injection step that get performs afterwards.
   */
  public static CardBaseViewModel newInstance(SharedPreference sharedPref,
      CoinRepository coinRepository, UserRepository userRepo, PostRepository postRepo) {
    return new CardBaseViewModel(sharedPref, coinRepository, userRepo, postRepo);
  }
}
