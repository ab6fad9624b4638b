/*
 * Sets the user-info repository field that PointsEarnedViewModel inherits from the base view
 * model, on an object that already exists. The shared BaseViewModel_MembersInjector method does
 * the actual write, and no other field is touched.
 */
package com.welnerex.features.mypoints.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsEarnedViewModel_MembersInjector implements MembersInjector<PointsEarnedViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public PointsEarnedViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<PointsEarnedViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new PointsEarnedViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(PointsEarnedViewModel instance) {
    // Each call fetches from the provider again, so repeated injection may assign a different
    // repository when the provider is unscoped.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
