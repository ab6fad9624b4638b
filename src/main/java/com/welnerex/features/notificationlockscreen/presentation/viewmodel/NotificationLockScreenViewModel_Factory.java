/*
 * Builds NotificationLockScreenViewModel from two use cases, NotificationActionUseCase and
 * GetActiveTradeUseCase, each taken from its own provider. Unlike NotificationViewModel_Factory,
 * get does no member injection after construction, so everything the view model receives comes
 * through its constructor. NotificationLockScreenViewModel_HiltModules registers the view model
 * for lookup.
 */
package com.welnerex.features.notificationlockscreen.presentation.viewmodel;

import com.welnerex.features.notificationlockscreen.domain.usecase.GetActiveTradeUseCase;
import com.welnerex.features.notificationlockscreen.domain.usecase.NotificationActionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationLockScreenViewModel_Factory implements Factory<NotificationLockScreenViewModel> {
  private final Provider<NotificationActionUseCase> notificationActionUseCaseProvider;

  private final Provider<GetActiveTradeUseCase> activeTradeUseCaseProvider;

  public NotificationLockScreenViewModel_Factory(
      Provider<NotificationActionUseCase> notificationActionUseCaseProvider,
      Provider<GetActiveTradeUseCase> activeTradeUseCaseProvider) {
    this.notificationActionUseCaseProvider = notificationActionUseCaseProvider;
    this.activeTradeUseCaseProvider = activeTradeUseCaseProvider;
  }

  @Override
  public NotificationLockScreenViewModel get() {
    // The providers are queried in constructor-argument order: first the notification-action use
    // case, then the active-trade one, with new objects on each call.
    return newInstance(notificationActionUseCaseProvider.get(), activeTradeUseCaseProvider.get());
  }

  public static NotificationLockScreenViewModel_Factory create(
      Provider<NotificationActionUseCase> notificationActionUseCaseProvider,
      Provider<GetActiveTradeUseCase> activeTradeUseCaseProvider) {
    return new NotificationLockScreenViewModel_Factory(notificationActionUseCaseProvider, activeTradeUseCaseProvider);
  }

  public static NotificationLockScreenViewModel newInstance(
      NotificationActionUseCase notificationActionUseCase,
      GetActiveTradeUseCase activeTradeUseCase) {
    return new NotificationLockScreenViewModel(notificationActionUseCase, activeTradeUseCase);
  }
}
