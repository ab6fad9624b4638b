/*
 * Supplies the ResponseInterceptor by drawing an application Context, a Gson and a
 * ForbiddenResponseUtil from their providers and passing them to RestApiModule.INSTANCE. It sits
 * in the middle of the network chain: its Gson and ForbiddenResponseUtil inputs match the types
 * the CoreModule factories produce. The Retrofit factory takes a ResponseInterceptor as one of its
 * inputs.
 */
package com.welnerex.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.welnerex.core.network.ForbiddenResponseUtil;
import com.welnerex.core.network.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestApiModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ForbiddenResponseUtil> forbiddenResponseUtilProvider;

  public RestApiModule_ProvideResponseInterceptorFactory(Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider,
      Provider<ForbiddenResponseUtil> forbiddenResponseUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.forbiddenResponseUtilProvider = forbiddenResponseUtilProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // The providers are resolved in argument order (Context, then Gson, then
    // ForbiddenResponseUtil) before the module is called. Each call repeats all three lookups.
    return provideResponseInterceptor(appContextProvider.get(), gsonProvider.get(), forbiddenResponseUtilProvider.get());
  }

  public static RestApiModule_ProvideResponseInterceptorFactory create(
      Provider<Context> appContextProvider, Provider<Gson> gsonProvider,
      Provider<ForbiddenResponseUtil> forbiddenResponseUtilProvider) {
    return new RestApiModule_ProvideResponseInterceptorFactory(appContextProvider, gsonProvider, forbiddenResponseUtilProvider);
  }

  public static ResponseInterceptor provideResponseInterceptor(Context appContext, Gson gson,
      ForbiddenResponseUtil forbiddenResponseUtil) {
    // If the module method returns null, this throws NullPointerException instead of passing a
    // null interceptor on.
    return Preconditions.checkNotNullFromProvides(RestApiModule.INSTANCE.provideResponseInterceptor(appContext, gson, forbiddenResponseUtil));
  }
}
