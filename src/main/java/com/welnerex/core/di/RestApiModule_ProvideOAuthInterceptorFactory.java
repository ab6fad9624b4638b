/*
 * Supplies the OAuthInterceptor from a SharedPreference and a PackageInfo, both obtained through
 * providers when get() runs. Unlike the CoreModule factories, it keeps no module field: the static
 * provideOAuthInterceptor calls RestApiModule.INSTANCE directly. The Retrofit factory takes an
 * OAuthInterceptor as one of its inputs.
 */
package com.welnerex.core.di;

import android.content.pm.PackageInfo;

import com.welnerex.core.SharedPreference;
import com.welnerex.core.network.OAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestApiModule_ProvideOAuthInterceptorFactory implements Factory<OAuthInterceptor> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  private final Provider<PackageInfo> packageInfoProvider;

  public RestApiModule_ProvideOAuthInterceptorFactory(
      Provider<SharedPreference> sharedPreferenceProvider,
      Provider<PackageInfo> packageInfoProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public OAuthInterceptor get() {
    // Arguments are evaluated left to right, so the SharedPreference is resolved before the
    // PackageInfo. Both are looked up again on every call.
    return provideOAuthInterceptor(sharedPreferenceProvider.get(), packageInfoProvider.get());
  }

  public static RestApiModule_ProvideOAuthInterceptorFactory create(
      Provider<SharedPreference> sharedPreferenceProvider,
      Provider<PackageInfo> packageInfoProvider) {
    return new RestApiModule_ProvideOAuthInterceptorFactory(sharedPreferenceProvider, packageInfoProvider);
  }

  public static OAuthInterceptor provideOAuthInterceptor(SharedPreference sharedPreference,
      PackageInfo packageInfo) {
    // The module is reached through its static INSTANCE, so callers never pass one in. A null
    // interceptor throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestApiModule.INSTANCE.provideOAuthInterceptor(sharedPreference, packageInfo));
  }
}
