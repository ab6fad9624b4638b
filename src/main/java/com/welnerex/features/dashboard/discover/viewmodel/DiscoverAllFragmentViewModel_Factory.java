/*
 * Builds DiscoverAllFragmentViewModel instances from ten dependency providers. The constructor, or
 * the static create wrapper around it, stores one Provider per view model constructor argument.
 * Each call to get then asks every provider for a value and hands the ten results to newInstance,
 * which calls the view model constructor. The provider order in the constructor, in create, in get
 * and in newInstance follows the view model's parameter order, so all four must change together
 * when a dependency is added or removed.
 */
package com.welnerex.features.dashboard.discover.viewmodel;

import com.welnerex.core.SharedPreference;
import com.welnerex.features.dashboard.discover.domain.use_case.CoinFiltersUseCase;
import com.welnerex.features.dashboard.discover.domain.use_case.DeleteSahifolioWatchlistUseCase;
import com.welnerex.features.dashboard.discover.domain.use_case.DiscoverAllUseCase;
import com.welnerex.features.dashboard.discover.domain.use_case.DiscoverSahifolioUseCase;
import com.welnerex.features.dashboard.discover.domain.use_case.ExpertsUseCase;
import com.welnerex.features.dashboard.discover.domain.use_case.FilterCoinUseCase;
import com.welnerex.features.dashboard.discover.domain.use_case.SahifolioFilterListUseCase;
import com.welnerex.features.dashboard.discover.domain.use_case.WatchlistSahifolioUseCase;
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAllFragmentViewModel_Factory implements Factory<DiscoverAllFragmentViewModel> {
  /**
   * Providers are held instead of values, so each get call resolves its dependencies again.
   * Whether that yields fresh or shared objects depends on how each provider was bound.
   */
  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<DiscoverAllUseCase> discoverAllUseCaseProvider;

  private final Provider<DiscoverSahifolioUseCase> discoverSahifolioUseCaseProvider;

  private final Provider<ExpertsUseCase> expertsUseCaseProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<FilterCoinUseCase> filterCoinUseCaseProvider;

  private final Provider<CoinFiltersUseCase> coinFiltersUseCaseProvider;

  private final Provider<WatchlistSahifolioUseCase> watchlistSahifolioUseCaseProvider;

  private final Provider<DeleteSahifolioWatchlistUseCase> deleteSahifolioWatchlistUseCaseProvider;

  private final Provider<SahifolioFilterListUseCase> sahifolioFilterListUseCaseProvider;

  /**
   * Stores the providers without checking them. A null provider only shows up as a
   * NullPointerException when get first dereferences it.
   */
  public DiscoverAllFragmentViewModel_Factory(Provider<SharedPreference> sharedPrefProvider,
      Provider<DiscoverAllUseCase> discoverAllUseCaseProvider,
      Provider<DiscoverSahifolioUseCase> discoverSahifolioUseCaseProvider,
      Provider<ExpertsUseCase> expertsUseCaseProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<FilterCoinUseCase> filterCoinUseCaseProvider,
      Provider<CoinFiltersUseCase> coinFiltersUseCaseProvider,
      Provider<WatchlistSahifolioUseCase> watchlistSahifolioUseCaseProvider,
      Provider<DeleteSahifolioWatchlistUseCase> deleteSahifolioWatchlistUseCaseProvider,
      Provider<SahifolioFilterListUseCase> sahifolioFilterListUseCaseProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.discoverAllUseCaseProvider = discoverAllUseCaseProvider;
    this.discoverSahifolioUseCaseProvider = discoverSahifolioUseCaseProvider;
    this.expertsUseCaseProvider = expertsUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.filterCoinUseCaseProvider = filterCoinUseCaseProvider;
    this.coinFiltersUseCaseProvider = coinFiltersUseCaseProvider;
    this.watchlistSahifolioUseCaseProvider = watchlistSahifolioUseCaseProvider;
    this.deleteSahifolioWatchlistUseCaseProvider = deleteSahifolioWatchlistUseCaseProvider;
    this.sahifolioFilterListUseCaseProvider = sahifolioFilterListUseCaseProvider;
  }

  @Override
  public DiscoverAllFragmentViewModel get() {
    // Every call builds a new view model and calls get on all ten providers, in argument order
    // from sharedPrefProvider to sahifolioFilterListUseCaseProvider. If one provider throws, the
    // providers after it are not consulted and no view model is returned.
    return newInstance(sharedPrefProvider.get(), discoverAllUseCaseProvider.get(), discoverSahifolioUseCaseProvider.get(), expertsUseCaseProvider.get(), userIdUseCaseProvider.get(), filterCoinUseCaseProvider.get(), coinFiltersUseCaseProvider.get(), watchlistSahifolioUseCaseProvider.get(), deleteSahifolioWatchlistUseCaseProvider.get(), sahifolioFilterListUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching, so each call returns a
   * new factory that wraps the given providers.
   */
  public static DiscoverAllFragmentViewModel_Factory create(
      Provider<SharedPreference> sharedPrefProvider,
      Provider<DiscoverAllUseCase> discoverAllUseCaseProvider,
      Provider<DiscoverSahifolioUseCase> discoverSahifolioUseCaseProvider,
      Provider<ExpertsUseCase> expertsUseCaseProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<FilterCoinUseCase> filterCoinUseCaseProvider,
      Provider<CoinFiltersUseCase> coinFiltersUseCaseProvider,
      Provider<WatchlistSahifolioUseCase> watchlistSahifolioUseCaseProvider,
      Provider<DeleteSahifolioWatchlistUseCase> deleteSahifolioWatchlistUseCaseProvider,
      Provider<SahifolioFilterListUseCase> sahifolioFilterListUseCaseProvider) {
    return new DiscoverAllFragmentViewModel_Factory(sharedPrefProvider, discoverAllUseCaseProvider, discoverSahifolioUseCaseProvider, expertsUseCaseProvider, userIdUseCaseProvider, filterCoinUseCaseProvider, coinFiltersUseCaseProvider, watchlistSahifolioUseCaseProvider, deleteSahifolioWatchlistUseCaseProvider, sahifolioFilterListUseCaseProvider);
  }

  /**
   * Skips the providers entirely, which suits callers whose ten dependencies are already resolved,
   * for example a test passing hand-built use cases. Each argument is forwarded unchanged and in
   * the same position to the view model constructor.
   */
  public static DiscoverAllFragmentViewModel newInstance(SharedPreference sharedPref,
      DiscoverAllUseCase discoverAllUseCase, DiscoverSahifolioUseCase discoverSahifolioUseCase,
      ExpertsUseCase expertsUseCase, GetUserIdUseCase userIdUseCase,
      FilterCoinUseCase filterCoinUseCase, CoinFiltersUseCase coinFiltersUseCase,
      WatchlistSahifolioUseCase watchlistSahifolioUseCase,
      DeleteSahifolioWatchlistUseCase deleteSahifolioWatchlistUseCase,
      SahifolioFilterListUseCase sahifolioFilterListUseCase) {
    return new DiscoverAllFragmentViewModel(sharedPref, discoverAllUseCase, discoverSahifolioUseCase, expertsUseCase, userIdUseCase, filterCoinUseCase, coinFiltersUseCase, watchlistSahifolioUseCase, deleteSahifolioWatchlistUseCase, sahifolioFilterListUseCase);
  }
}
