/*
 * Creates GetActiveTradeUseCase objects, each backed by a NotificationActionRepository taken from
 * the provider on every get call. NotificationActionUseCase_Factory is fed by the same repository
 * type, so both use cases in this lock-screen feature read through one repository class.
 */
package com.welnerex.features.notificationlockscreen.domain.usecase;

import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveTradeUseCase_Factory implements Factory<GetActiveTradeUseCase> {
  private final Provider<NotificationActionRepository> repositoryProvider;

  public GetActiveTradeUseCase_Factory(Provider<NotificationActionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveTradeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveTradeUseCase_Factory create(
      Provider<NotificationActionRepository> repositoryProvider) {
    return new GetActiveTradeUseCase_Factory(repositoryProvider);
  }

  public static GetActiveTradeUseCase newInstance(NotificationActionRepository repository) {
    return new GetActiveTradeUseCase(repository);
  }
}
