/*
 * Creates NotificationActionUseCase objects: get fetches a NotificationActionRepository from the
 * provider and passes it to newInstance, which calls the constructor.
 * NotificationLockScreenViewModel_Factory pairs this use case with GetActiveTradeUseCase when it
 * builds its view model, placing this factory between the repository and the view model.
 */
package com.welnerex.features.notificationlockscreen.domain.usecase;

import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActionUseCase_Factory implements Factory<NotificationActionUseCase> {
  private final Provider<NotificationActionRepository> repositoryProvider;

  public NotificationActionUseCase_Factory(
      Provider<NotificationActionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationActionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationActionUseCase_Factory create(
      Provider<NotificationActionRepository> repositoryProvider) {
    return new NotificationActionUseCase_Factory(repositoryProvider);
  }

  public static NotificationActionUseCase newInstance(NotificationActionRepository repository) {
    return new NotificationActionUseCase(repository);
  }
}
