/*
 * Supplies ReferralRepository objects built over a ReferralDataSource. Both referral use-case
 * factories ask for this repository as their single dependency.
 */
package com.welnerex.core.feature.referral.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralRepository_Factory implements Factory<ReferralRepository> {
  private final Provider<ReferralDataSource> referralDataSourceProvider;

  public ReferralRepository_Factory(Provider<ReferralDataSource> referralDataSourceProvider) {
    this.referralDataSourceProvider = referralDataSourceProvider;
  }

  @Override
  public ReferralRepository get() {
    // A fresh repository is created on each call; this class holds no state beyond the provider.
    return newInstance(referralDataSourceProvider.get());
  }

  public static ReferralRepository_Factory create(
      Provider<ReferralDataSource> referralDataSourceProvider) {
    return new ReferralRepository_Factory(referralDataSourceProvider);
  }

  public static ReferralRepository newInstance(ReferralDataSource referralDataSource) {
    return new ReferralRepository(referralDataSource);
  }
}
