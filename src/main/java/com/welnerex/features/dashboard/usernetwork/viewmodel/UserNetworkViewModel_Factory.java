package com.welnerex.features.dashboard.usernetwork.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.database.repository.UserRepository;
import com.welnerex.features.dashboard.feed.repository.FeedRepository;
import com.welnerex.features.dashboard.usernetwork.UserNetworkRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNetworkViewModel_Factory implements Factory<UserNetworkViewModel> {
  private final Provider<UserNetworkRepository> userNetworkRepositoryProvider;

  private final Provider<FeedRepository> feedRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public UserNetworkViewModel_Factory(
      Provider<UserNetworkRepository> userNetworkRepositoryProvider,
      Provider<FeedRepository> feedRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userNetworkRepositoryProvider = userNetworkRepositoryProvider;
    this.feedRepoProvider = feedRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserNetworkViewModel get() {
    UserNetworkViewModel instance = newInstance(userNetworkRepositoryProvider.get(), feedRepoProvider.get(), userRepoProvider.get());
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static UserNetworkViewModel_Factory create(
      Provider<UserNetworkRepository> userNetworkRepositoryProvider,
      Provider<FeedRepository> feedRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new UserNetworkViewModel_Factory(userNetworkRepositoryProvider, feedRepoProvider, userRepoProvider, userInfoRepoProvider);
  }

  public static UserNetworkViewModel newInstance(UserNetworkRepository userNetworkRepository,
      FeedRepository feedRepo, UserRepository userRepo) {
    return new UserNetworkViewModel(userNetworkRepository, feedRepo, userRepo);
  }
}
