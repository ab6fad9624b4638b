/*
 * Creates PointRepository objects for Dagger from PointApi and SharedPreference providers. Each
 * get() draws one value from each provider and forwards them to newInstance, the only path here to
 * the constructor. create only stores the providers, so neither is resolved until get() runs.
 */
package com.welnerex.features.mypoints;

import com.welnerex.core.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepository_Factory implements Factory<PointRepository> {
  private final Provider<PointApi> pointApiProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public PointRepository_Factory(Provider<PointApi> pointApiProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.pointApiProvider = pointApiProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public PointRepository get() {
    return newInstance(pointApiProvider.get(), sharedPrefProvider.get());
  }

  public static PointRepository_Factory create(Provider<PointApi> pointApiProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    return new PointRepository_Factory(pointApiProvider, sharedPrefProvider);
  }

  /**
   * Can be used directly when both values are already at hand, bypassing the providers.
   */
  public static PointRepository newInstance(PointApi pointApi, SharedPreference sharedPref) {
    return new PointRepository(pointApi, sharedPref);
  }
}
