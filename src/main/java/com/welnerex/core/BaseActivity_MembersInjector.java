/*
 * Sets BaseActivity's sharedPreferences, pointRepository and connectivityManager from three
 * providers. create() and the constructor only store the providers. injectMembers asks each
 * provider for a value at the moment of injection and hands it to the matching static setter:
 * shared preferences first, then point repository, then connectivity manager.
 */
package com.welnerex.core;

import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.internet.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three fields declared in BaseActivity. The subclasses' injectors call its static
 * setters for the same fields.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are read on every injectMembers call. Whether two activities get the same instance
  // therefore depends on each provider's scope, not on this class.
  private final Provider<SharedPreference> sharedPreferencesProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreference> sharedPreferencesProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new BaseActivity_MembersInjector(sharedPreferencesProvider, pointRepositoryProvider, connectivityManagerProvider);
  }

  // Each get() may build its object on the spot, so a provider that throws leaves the fields after
  // it unset.
  @Override
  public void injectMembers(BaseActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPointRepository(instance, pointRepositoryProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  // The setters assign the fields directly, so they must stay visible from this package.
  public static void injectSharedPreferences(BaseActivity instance,
      SharedPreference sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  // Assigns without a null check, so whatever the caller passes, null included, ends up in the
  // field.
  public static void injectPointRepository(BaseActivity instance,
      PointRepository pointRepository) {
    instance.pointRepository = pointRepository;
  }

  public static void injectConnectivityManager(BaseActivity instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
