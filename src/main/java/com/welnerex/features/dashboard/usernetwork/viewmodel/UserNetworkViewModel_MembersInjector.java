package com.welnerex.features.dashboard.usernetwork.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class UserNetworkViewModel_MembersInjector implements MembersInjector<UserNetworkViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public UserNetworkViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<UserNetworkViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new UserNetworkViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(UserNetworkViewModel instance) {
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
