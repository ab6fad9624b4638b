/*
 * Builds SearchRepository objects from a SearchDataSourceImplementation and a SharedPreference.
 * Both providers are stored at construction. get asks each one for a value and hands both to
 * newInstance, which calls the repository constructor. Every get therefore yields a new
 * repository, while its dependencies are whatever the providers return.
 */
package com.welnerex.features.search.data.remote;

import com.welnerex.core.SharedPreference;
import com.welnerex.features.search.framework.SearchDataSourceImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchDataSourceImplementation> searchDataSourceProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  public SearchRepository_Factory(
      Provider<SearchDataSourceImplementation> searchDataSourceProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    this.searchDataSourceProvider = searchDataSourceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public SearchRepository get() {
    // The argument order is data source first and shared preference second, matching the
    // constructor parameters that newInstance forwards to.
    return newInstance(searchDataSourceProvider.get(), sharedPrefProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchDataSourceImplementation> searchDataSourceProvider,
      Provider<SharedPreference> sharedPrefProvider) {
    return new SearchRepository_Factory(searchDataSourceProvider, sharedPrefProvider);
  }

  public static SearchRepository newInstance(SearchDataSourceImplementation searchDataSource,
      SharedPreference sharedPref) {
    return new SearchRepository(searchDataSource, sharedPref);
  }
}
