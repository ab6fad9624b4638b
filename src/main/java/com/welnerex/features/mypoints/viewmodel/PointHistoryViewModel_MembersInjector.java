/*
 * Fills in the user-info repository field, inherited from the base view model, on a
 * PointHistoryViewModel that already exists. Building the object is left to the factory, and no
 * other field is touched.
 */
package com.welnerex.features.mypoints.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointHistoryViewModel_MembersInjector implements MembersInjector<PointHistoryViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public PointHistoryViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<PointHistoryViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new PointHistoryViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(PointHistoryViewModel instance) {
    // Pulls a value from the provider on each call, so injecting twice can assign different
    // repository objects if the provider is unscoped.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
