/*
 * Builds DiscoverDataSourceImplementation objects for Dagger from a provider of DiscoverService.
 * get() asks that provider for a service and hands it to newInstance, which calls the data source
 * constructor.
 */
package com.welnerex.features.dashboard.discover.framework;

import com.welnerex.features.dashboard.discover.repository.DiscoverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverDataSourceImplementation_Factory implements Factory<DiscoverDataSourceImplementation> {
  /**
   * Its services feed the data source, which the DiscoverRepository factory in the remote data
   * package then takes in.
   */
  private final Provider<DiscoverService> retrofitServiceProvider;

  public DiscoverDataSourceImplementation_Factory(
      Provider<DiscoverService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public DiscoverDataSourceImplementation get() {
    // A new data source is built on each call, wrapping whatever service the provider returns.
    return newInstance(retrofitServiceProvider.get());
  }

  public static DiscoverDataSourceImplementation_Factory create(
      Provider<DiscoverService> retrofitServiceProvider) {
    return new DiscoverDataSourceImplementation_Factory(retrofitServiceProvider);
  }

  public static DiscoverDataSourceImplementation newInstance(DiscoverService retrofitService) {
    return new DiscoverDataSourceImplementation(retrofitService);
  }
}
