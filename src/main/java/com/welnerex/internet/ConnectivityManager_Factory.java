/*
 * Supplies ConnectivityManager instances for dependency injection, building a new one from the
 * Application held by the injected provider each time get is called.
 */
package com.welnerex.internet;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityManager_Factory
    implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public ConnectivityManager_Factory(Provider<Application> applicationProvider) {
     this.applicationProvider = applicationProvider; 
  }

  @Override
  public ConnectivityManager get() {

    // The provider is asked for the Application on every call rather than once at construction.
    return newInstance(applicationProvider.get());
  }

  public static ConnectivityManager_Factory create(
    Provider<Application> applicationProvider) {
    return new ConnectivityManager_Factory(applicationProvider);
  }

  public static ConnectivityManager newInstance(Application application) {
    return new ConnectivityManager(application);
  }
}
