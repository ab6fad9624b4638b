/*
 * Supplies a ForbiddenResponseUtil by resolving a Context and a SharedPreference from their
 * providers and handing both to CoreModule.provideForBiddenUtil. The get() method fetches the two
 * dependencies and then delegates to the static provideForBiddenUtil, which null-checks what the
 * module returns. The ResponseInterceptor factory takes a ForbiddenResponseUtil of this type as
 * one of its inputs.
 */
package com.welnerex.core.di;

import android.content.Context;

import com.welnerex.core.SharedPreference;
import com.welnerex.core.network.ForbiddenResponseUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideForBiddenUtilFactory implements Factory<ForbiddenResponseUtil> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreference> sharedPreferenceProvider;

  public CoreModule_ProvideForBiddenUtilFactory(CoreModule module, Provider<Context> contextProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public ForbiddenResponseUtil get() {
    // Java evaluates arguments left to right, so the Context is resolved before the
    // SharedPreference. Every get() asks both providers again and calls the module again.
    return provideForBiddenUtil(module, contextProvider.get(), sharedPreferenceProvider.get());
  }

  public static CoreModule_ProvideForBiddenUtilFactory create(CoreModule module,
      Provider<Context> contextProvider, Provider<SharedPreference> sharedPreferenceProvider) {
    return new CoreModule_ProvideForBiddenUtilFactory(module, contextProvider, sharedPreferenceProvider);
  }

  public static ForbiddenResponseUtil provideForBiddenUtil(CoreModule instance, Context context,
      SharedPreference sharedPreference) {
    // If the module method returns null, this throws NullPointerException, so dependents never
    // receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideForBiddenUtil(context, sharedPreference));
  }
}
