/*
 * Creates ForbiddenResponseUtil objects from two dependencies, an Android Context and a
 * SharedPreference. Each comes through its own provider and is resolved only when get() runs, then
 * both are passed through newInstance to the constructor.
 */
package com.welnerex.core.network;

import android.content.Context;

import com.welnerex.core.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForbiddenResponseUtil_Factory implements Factory<ForbiddenResponseUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreference> sharedPreferenceProvider;

  public ForbiddenResponseUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public ForbiddenResponseUtil get() {
    // Java evaluates arguments left to right, so the context provider is called before the
    // preference provider. If the first throws, the second is never asked.
    return newInstance(contextProvider.get(), sharedPreferenceProvider.get());
  }

  public static ForbiddenResponseUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new ForbiddenResponseUtil_Factory(contextProvider, sharedPreferenceProvider);
  }

  public static ForbiddenResponseUtil newInstance(Context context,
      SharedPreference sharedPreference) {
    // Argument order must match the constructor: context first, then preferences.
    return new ForbiddenResponseUtil(context, sharedPreference);
  }
}
