/*
 * Supplies ReferralDataSourceImplementation objects to Dagger from a provider of
 * ReferralIApiInterface. create wraps the provider, get resolves it on each call and delegates to
 * newInstance, and newInstance calls the constructor directly. Code that already holds a service
 * can therefore build the data source without a provider.
 */
package com.welnerex.features.referral.framework;

import com.welnerex.core.feature.referral.data.ReferralIApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralDataSourceImplementation_Factory implements Factory<ReferralDataSourceImplementation> {
    private final Provider<ReferralIApiInterface> retrofitServiceProvider;

    public ReferralDataSourceImplementation_Factory(
            Provider<ReferralIApiInterface> retrofitServiceProvider
    ) {
        this.retrofitServiceProvider = retrofitServiceProvider;
    }

    @Override
    public ReferralDataSourceImplementation get() {
        // Each call returns a new data source object.
        return newInstance(retrofitServiceProvider.get());
    }

    public static ReferralDataSourceImplementation_Factory create(
            Provider<ReferralIApiInterface> retrofitServiceProvider
    ) {
        return new ReferralDataSourceImplementation_Factory(retrofitServiceProvider);
    }

    public static ReferralDataSourceImplementation newInstance(ReferralIApiInterface retrofitService) {
        return new ReferralDataSourceImplementation(retrofitService);
    }
}
