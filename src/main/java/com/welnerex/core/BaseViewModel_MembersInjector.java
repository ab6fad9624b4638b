/*
 * Sets a BaseViewModel's userInfoRepo field from a provider. create() only stores the provider.
 * injectMembers fetches a value at injection time and hands it to the static injectUserInfoRepo,
 * which does the assignment.
 */
package com.welnerex.core;

import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills userInfoRepo, the one field BaseViewModel declares. The view models' factories and
 * injectors call injectUserInfoRepo after construction.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public BaseViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new BaseViewModel_MembersInjector(userInfoRepoProvider);
  }

  // Each call reads the provider again, so the repository given depends on how that provider is
  // scoped.
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  public static void injectUserInfoRepo(BaseViewModel instance,
      UserInfoRepository userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
