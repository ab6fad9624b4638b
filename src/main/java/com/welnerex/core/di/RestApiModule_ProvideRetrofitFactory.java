/*
 * Builds the Retrofit instance by pulling an application Context, an OAuthInterceptor and a
 * ResponseInterceptor from their providers and calling RestApiModule.INSTANCE.provideRetrofit. It
 * is the end point of the network chain in these factories. Its two interceptor inputs match the
 * types built by the OAuthInterceptor and ResponseInterceptor factories, which in turn take shared
 * preferences, package info, Gson and the forbidden-response helper.
 */
package com.welnerex.core.di;

import android.content.Context;

import com.welnerex.core.network.OAuthInterceptor;
import com.welnerex.core.network.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> appContextProvider;

  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  public RestApiModule_ProvideRetrofitFactory(Provider<Context> appContextProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    this.appContextProvider = appContextProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // All three dependencies are resolved in argument order before the module method runs. If any
    // interceptor provider throws, no Retrofit is built.
    return provideRetrofit(appContextProvider.get(), oAuthInterceptorProvider.get(), responseInterceptorProvider.get());
  }

  public static RestApiModule_ProvideRetrofitFactory create(Provider<Context> appContextProvider,
      Provider<OAuthInterceptor> oAuthInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    return new RestApiModule_ProvideRetrofitFactory(appContextProvider, oAuthInterceptorProvider, responseInterceptorProvider);
  }

  public static Retrofit provideRetrofit(Context appContext, OAuthInterceptor oAuthInterceptor,
      ResponseInterceptor responseInterceptor) {
    // Throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RestApiModule.INSTANCE.provideRetrofit(appContext, oAuthInterceptor, responseInterceptor));
  }
}
