/*
 * Creates ProfileViewModel objects for Dagger from two providers, one for the profile repository
 * and one for the portfolio repository. get pulls one value from each and hands them to
 * newInstance, which calls the constructor. No member injection step follows, unlike
 * CardBaseViewModel_Factory. create just wraps the providers.
 */
package com.welnerex.features.dashboard.profile.vm;

import com.welnerex.features.dashboard.portfolio.PortfolioRepository;
import com.welnerex.features.dashboard.profile.repo.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepoProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order matches the constructor: profile repository first, then portfolio repository.
    return newInstance(profileRepoProvider.get(), portfolioRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepository> profileRepoProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new ProfileViewModel_Factory(profileRepoProvider, portfolioRepositoryProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepository profileRepo,
      PortfolioRepository portfolioRepository) {
    return new ProfileViewModel(profileRepo, portfolioRepository);
  }
}
