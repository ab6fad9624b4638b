/*
 * Builds DiscoverRepository objects for Dagger from a provider of
 * DiscoverDataSourceImplementation. get() asks that provider for a data source and hands it to
 * newInstance, which calls the repository constructor.
 */
package com.welnerex.features.dashboard.discover.data.remote;

import com.welnerex.features.dashboard.discover.framework.DiscoverDataSourceImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<DiscoverDataSourceImplementation> discoverDataSourceProvider;

  public DiscoverRepository_Factory(
      Provider<DiscoverDataSourceImplementation> discoverDataSourceProvider) {
    this.discoverDataSourceProvider = discoverDataSourceProvider;
  }

  @Override
  public DiscoverRepository get() {
    // The provider is queried on each call, and a new repository is built each time around
    // whatever data source it returns.
    return newInstance(discoverDataSourceProvider.get());
  }

  public static DiscoverRepository_Factory create(
      Provider<DiscoverDataSourceImplementation> discoverDataSourceProvider) {
    return new DiscoverRepository_Factory(discoverDataSourceProvider);
  }

  /**
   * Static, so code that already holds a data source can build the repository without creating a
   * factory.
   */
  public static DiscoverRepository newInstance(DiscoverDataSourceImplementation discoverDataSource) {
    return new DiscoverRepository(discoverDataSource);
  }
}
