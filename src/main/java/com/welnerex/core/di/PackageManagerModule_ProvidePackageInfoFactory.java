/*
 * Supplies the app's PackageInfo by passing a Context from its provider to
 * PackageManagerModule.providePackageInfo and null-checking the result. The OAuthInterceptor
 * factory takes a PackageInfo of this type alongside a SharedPreference.
 */
package com.welnerex.core.di;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageManagerModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final PackageManagerModule module;

  private final Provider<Context> contextProvider;

  public PackageManagerModule_ProvidePackageInfoFactory(PackageManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageInfo get() {
    // The Context is fetched from its provider on each call. The factory keeps no PackageInfo of
    // its own.
    return providePackageInfo(module, contextProvider.get());
  }

  public static PackageManagerModule_ProvidePackageInfoFactory create(PackageManagerModule module,
      Provider<Context> contextProvider) {
    return new PackageManagerModule_ProvidePackageInfoFactory(module, contextProvider);
  }

  public static PackageInfo providePackageInfo(PackageManagerModule instance, Context context) {
    // If the module yields null, this fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePackageInfo(context));
  }
}
