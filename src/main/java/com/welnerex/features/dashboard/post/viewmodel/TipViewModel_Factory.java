/*
 * Builds TipViewModel objects for Dagger. On each get call it takes a SharedPreference,
 * PostRepository, CoinRepository and DiscoverRepository from their providers. It passes them to
 * the constructor through newInstance, in that order. It then sets the inherited user-info
 * repository through BaseViewModel_MembersInjector. The constructor and create only store the five
 * providers, so no dependency is resolved until get is called.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.coin.repository.CoinRepository;
import com.welnerex.features.dashboard.discover.repository.DiscoverRepository;
import com.welnerex.features.dashboard.post.repository.PostRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TipViewModel_Factory implements Factory<TipViewModel> {
  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<PostRepository> postRepoProvider;

  private final Provider<CoinRepository> coinRepositoryProvider;

  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  // This provider is used apart from the other four because the user-info repository is a
  // base-class field set after construction, not a constructor parameter.
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public TipViewModel_Factory(Provider<SharedPreference> sharedPrefProvider,
      Provider<PostRepository> postRepoProvider,
      Provider<CoinRepository> coinRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.postRepoProvider = postRepoProvider;
    this.coinRepositoryProvider = coinRepositoryProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public TipViewModel get() {
    // The arguments must match the TipViewModel constructor order: shared preferences, then the
    // post, coin and discover repositories. Swapping two providers of different types would fail
    // to compile, but the order still has to track any change to the constructor signature.
    TipViewModel instance = newInstance(sharedPrefProvider.get(), postRepoProvider.get(), coinRepositoryProvider.get(), discoverRepositoryProvider.get());
    // Field injection has to follow construction, since the instance must exist before its
    // base-class field can be written.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static TipViewModel_Factory create(Provider<SharedPreference> sharedPrefProvider,
      Provider<PostRepository> postRepoProvider,
      Provider<CoinRepository> coinRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new TipViewModel_Factory(sharedPrefProvider, postRepoProvider, coinRepositoryProvider, discoverRepositoryProvider, userInfoRepoProvider);
  }

  // This static method builds an instance from dependencies that are already resolved. It does not
  // set the user-info field; that takes a separate call through the members injector.
  public static TipViewModel newInstance(SharedPreference sharedPref, PostRepository postRepo,
      CoinRepository coinRepository, DiscoverRepository discoverRepository) {
    return new TipViewModel(sharedPref, postRepo, coinRepository, discoverRepository);
  }
}
