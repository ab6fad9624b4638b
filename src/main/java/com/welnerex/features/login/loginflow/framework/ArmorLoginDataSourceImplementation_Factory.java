/*
 * Creates ArmorLoginDataSourceImplementation objects. get takes an ArmorApiInterface from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.welnerex.features.login.loginflow.framework;

import com.welnerex.core.feature.login.remote.ArmorApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorLoginDataSourceImplementation_Factory implements Factory<ArmorLoginDataSourceImplementation> {
  private final Provider<ArmorApiInterface> retrofitServiceProvider;

  public ArmorLoginDataSourceImplementation_Factory(
      Provider<ArmorApiInterface> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ArmorLoginDataSourceImplementation get() {
    // Nothing is cached here: each get call asks the provider again and builds a new data source.
    return newInstance(retrofitServiceProvider.get());
  }

  public static ArmorLoginDataSourceImplementation_Factory create(
      Provider<ArmorApiInterface> retrofitServiceProvider) {
    return new ArmorLoginDataSourceImplementation_Factory(retrofitServiceProvider);
  }

  public static ArmorLoginDataSourceImplementation newInstance(
      ArmorApiInterface retrofitService) {
    // Lets a caller that already holds the service build the data source without going through a
    // provider.
    return new ArmorLoginDataSourceImplementation(retrofitService);
  }
}
