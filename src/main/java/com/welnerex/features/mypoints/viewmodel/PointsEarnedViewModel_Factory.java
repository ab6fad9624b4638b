/*
 * Creates PointsEarnedViewModel objects. get() passes the repository from pointHistoryProvider
 * into the constructor, then hands the new object and a user-info repository to
 * BaseViewModel_MembersInjector so the inherited field is set before the instance is returned.
 */
package com.welnerex.features.mypoints.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;
import com.welnerex.features.mypoints.PointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsEarnedViewModel_Factory implements Factory<PointsEarnedViewModel> {
  /**
   * Queried again on every get() call, so sharing the repository between instances depends on the
   * provider's scoping.
   */
  private final Provider<PointRepository> pointHistoryProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public PointsEarnedViewModel_Factory(Provider<PointRepository> pointHistoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.pointHistoryProvider = pointHistoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public PointsEarnedViewModel get() {
    // Constructor arguments come first and field injection second; returning before the next step
    // would leave the inherited user-info repository unset.
    PointsEarnedViewModel instance = newInstance(pointHistoryProvider.get());
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static PointsEarnedViewModel_Factory create(
      Provider<PointRepository> pointHistoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new PointsEarnedViewModel_Factory(pointHistoryProvider, userInfoRepoProvider);
  }

  /**
   * Only constructs the object; whoever calls this directly must set the user-info repository
   * separately.
   */
  public static PointsEarnedViewModel newInstance(PointRepository pointHistory) {
    return new PointsEarnedViewModel(pointHistory);
  }
}
