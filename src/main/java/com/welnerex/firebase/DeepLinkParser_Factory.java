/*
 * Builds a DeepLinkParser from a context provider. get() requests a context and passes it to
 * newInstance, which calls the constructor; create wraps the provider in a new factory.
 */
package com.welnerex.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkParser_Factory implements Factory<DeepLinkParser> {
  private final Provider<Context> applicationContextProvider;

  public DeepLinkParser_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Returns a new parser on every call.
   */
  @Override
  public DeepLinkParser get() {
    return newInstance(applicationContextProvider.get());
  }

  public static DeepLinkParser_Factory create(Provider<Context> applicationContextProvider) {
    return new DeepLinkParser_Factory(applicationContextProvider);
  }

  public static DeepLinkParser newInstance(Context applicationContext) {
    return new DeepLinkParser(applicationContext);
  }
}
