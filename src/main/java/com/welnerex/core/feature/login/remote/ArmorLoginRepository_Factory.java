/*
 * Builds an ArmorLoginRepository from an ArmorLoginDataSource. This repository is what the two
 * login use-case factories consume through their providers.
 */
package com.welnerex.core.feature.login.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArmorLoginRepository_Factory implements Factory<ArmorLoginRepository> {
  private final Provider<ArmorLoginDataSource> armorLoginDataSourceProvider;

  public ArmorLoginRepository_Factory(
      Provider<ArmorLoginDataSource> armorLoginDataSourceProvider) {
    this.armorLoginDataSourceProvider = armorLoginDataSourceProvider;
  }

  @Override
  public ArmorLoginRepository get() {
    // The data source is resolved first, then the repository is constructed. An exception from the
    // provider propagates out of get(), and no repository is built.
    return newInstance(armorLoginDataSourceProvider.get());
  }

  public static ArmorLoginRepository_Factory create(
      Provider<ArmorLoginDataSource> armorLoginDataSourceProvider) {
    return new ArmorLoginRepository_Factory(armorLoginDataSourceProvider);
  }

  public static ArmorLoginRepository newInstance(ArmorLoginDataSource armorLoginDataSource) {
    return new ArmorLoginRepository(armorLoginDataSource);
  }
}
