/*
 * Builds SearchDataSourceImplementation objects around a SearchApiInterface service. get fetches
 * the service from the stored provider at call time and passes it to newInstance, which invokes
 * the constructor. The resulting data source has the same type that SearchRepository_Factory's
 * first provider supplies to the SearchRepository constructor.
 */
package com.welnerex.features.search.framework;

import com.welnerex.features.search.data.remote.SearchApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataSourceImplementation_Factory implements Factory<SearchDataSourceImplementation> {
  private final Provider<SearchApiInterface> retrofitServiceProvider;

  public SearchDataSourceImplementation_Factory(
      Provider<SearchApiInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SearchDataSourceImplementation get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static SearchDataSourceImplementation_Factory create(
      Provider<SearchApiInterface> retrofitServiceProvider) {
    return new SearchDataSourceImplementation_Factory(retrofitServiceProvider);
  }

  public static SearchDataSourceImplementation newInstance(SearchApiInterface retrofitService) {
    return new SearchDataSourceImplementation(retrofitService);
  }
}
