/*
 * Builds this package's DiscoverRepository for Dagger straight from a DiscoverService provider;
 * get() passes the provided service through newInstance to the repository constructor.
 */
package com.welnerex.features.dashboard.discover.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<DiscoverService> discoverServiceProvider;

  public DiscoverRepository_Factory(Provider<DiscoverService> discoverServiceProvider) {
    this.discoverServiceProvider = discoverServiceProvider;
  }

  @Override
  public DiscoverRepository get() {
    // No data source layer sits in between here: the service goes straight into the repository.
    return newInstance(discoverServiceProvider.get());
  }

  public static DiscoverRepository_Factory create(
      Provider<DiscoverService> discoverServiceProvider) {
    return new DiscoverRepository_Factory(discoverServiceProvider);
  }

  public static DiscoverRepository newInstance(DiscoverService discoverService) {
    return new DiscoverRepository(discoverService);
  }
}
