/*
 * Builds a PlayRepository through its constructor: get() asks the stored PlayAPIs provider for a
 * value on each call and hands it to newInstance.
 */
package com.welnerex.features.dashboard.play.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayRepository_Factory implements Factory<PlayRepository> {
  private final Provider<PlayAPIs> retrofitProvider;

  public PlayRepository_Factory(Provider<PlayAPIs> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static PlayRepository_Factory create(Provider<PlayAPIs> retrofitProvider) {
    return new PlayRepository_Factory(retrofitProvider);
  }

  // Static entry that builds the repository from an already resolved PlayAPIs, with no Provider
  // involved.
  public static PlayRepository newInstance(PlayAPIs retrofit) {
    return new PlayRepository(retrofit);
  }
}
