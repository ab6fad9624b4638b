/*
 * Builds PointHistoryViewModel objects for Dagger: get() builds one from a point repository, then
 * sets its user-info repository through the base view model's member injector before returning it.
 */
package com.welnerex.features.mypoints.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.mypoints.PointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointHistoryViewModel_Factory implements Factory<PointHistoryViewModel> {
  /**
   * get() asks this provider on every call, so whether view models share one repository depends on
   * how the provider is scoped.
   */
  private final Provider<PointRepository> pointHistoryProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public PointHistoryViewModel_Factory(Provider<PointRepository> pointHistoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.pointHistoryProvider = pointHistoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public PointHistoryViewModel get() {
    // Construction must come first, because the user-info repository is written into the object
    // that newInstance returns.
    PointHistoryViewModel instance = newInstance(pointHistoryProvider.get());
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static PointHistoryViewModel_Factory create(Provider<PointRepository> pointHistoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new PointHistoryViewModel_Factory(pointHistoryProvider, userInfoRepoProvider);
  }

  /**
   * Only constructs the object; a caller that uses this directly must set the user-info repository
   * itself.
   */
  public static PointHistoryViewModel newInstance(PointRepository pointHistory) {
    return new PointHistoryViewModel(pointHistory);
  }
}
