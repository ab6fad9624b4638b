/*
 * Builds OAuthInterceptor objects from a SharedPreference and a PackageInfo. Both are held as
 * providers and resolved on each get() call, then passed in that order to the interceptor
 * constructor via newInstance.
 */
package com.welnerex.core.network;

import android.content.pm.PackageInfo;

import com.welnerex.core.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthInterceptor_Factory implements Factory<OAuthInterceptor> {
  private final Provider<SharedPreference> sharedPreferencesProvider;

  private final Provider<PackageInfo> packageInfoProvider;

  public OAuthInterceptor_Factory(Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PackageInfo> packageInfoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public OAuthInterceptor get() {
    // Preferences are resolved before package info, left to right. A failure from either provider
    // stops construction and propagates out of get().
    return newInstance(sharedPreferencesProvider.get(), packageInfoProvider.get());
  }

  public static OAuthInterceptor_Factory create(Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PackageInfo> packageInfoProvider) {
    return new OAuthInterceptor_Factory(sharedPreferencesProvider, packageInfoProvider);
  }

  public static OAuthInterceptor newInstance(SharedPreference sharedPreferences,
      PackageInfo packageInfo) {
    // Both values go straight into the constructor with no checks here, so a null from either
    // provider reaches OAuthInterceptor unchanged.
    return new OAuthInterceptor(sharedPreferences, packageInfo);
  }
}
