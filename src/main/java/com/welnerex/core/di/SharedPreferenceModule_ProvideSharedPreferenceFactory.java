/*
 * Supplies the SharedPreference wrapper by passing the application Context to
 * SharedPreferenceModule.INSTANCE and null-checking what it returns. Both the
 * ForbiddenResponseUtil factory and the OAuthInterceptor factory take a SharedPreference of this
 * type.
 */
package com.welnerex.core.di;

import android.content.Context;

import com.welnerex.core.SharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideSharedPreferenceFactory implements Factory<SharedPreference> {
  private final Provider<Context> applicationContextProvider;

  public SharedPreferenceModule_ProvideSharedPreferenceFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreference get() {
    // The Context is looked up on every call. The factory caches neither the Context nor the
    // result.
    return provideSharedPreference(applicationContextProvider.get());
  }

  public static SharedPreferenceModule_ProvideSharedPreferenceFactory create(
      Provider<Context> applicationContextProvider) {
    return new SharedPreferenceModule_ProvideSharedPreferenceFactory(applicationContextProvider);
  }

  public static SharedPreference provideSharedPreference(Context applicationContext) {
    // If the module yields null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SharedPreferenceModule.INSTANCE.provideSharedPreference(applicationContext));
  }
}
