/*
 * Supplies an HttpLoggingInterceptor from RestApiModule.INSTANCE with no dependencies. Because the
 * factory holds no state, it hands out one shared factory object.
 */
package com.welnerex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RestApiModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor();
  }

  public static RestApiModule_ProvidesHttpLoggingInterceptorFactory create() {
    // Returns the holder's single instance. The nested class is initialized only on first access,
    // so the factory is created lazily and just once.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestApiModule.INSTANCE.providesHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final RestApiModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new RestApiModule_ProvidesHttpLoggingInterceptorFactory();
  }
}
