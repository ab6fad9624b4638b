/*
 * Sets the two injected fields of a LoginOTPFragment, userIdUseCase and sahiNotificationManager,
 * from providers held by this injector. injectMembers takes one value from each provider in that
 * order and hands it to the matching static setter, which writes the field directly. The static
 * setters can also be called on their own.
 */
package com.welnerex.features.login.loginflow.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.firebase.SahiNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginOTPFragment_MembersInjector implements MembersInjector<LoginOTPFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<SahiNotificationManager> sahiNotificationManagerProvider;

  public LoginOTPFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<SahiNotificationManager> sahiNotificationManagerProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.sahiNotificationManagerProvider = sahiNotificationManagerProvider;
  }

  public static MembersInjector<LoginOTPFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<SahiNotificationManager> sahiNotificationManagerProvider) {
    return new LoginOTPFragment_MembersInjector(userIdUseCaseProvider, sahiNotificationManagerProvider);
  }

  @Override
  public void injectMembers(LoginOTPFragment instance) {
    // Every injectMembers call asks both providers again, so injecting one fragment twice can
    // leave it holding different instances unless the providers hand back shared ones.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectSahiNotificationManager(instance, sahiNotificationManagerProvider.get());
  }

  public static void injectUserIdUseCase(LoginOTPFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  public static void injectSahiNotificationManager(LoginOTPFragment instance,
      SahiNotificationManager sahiNotificationManager) {
    // Direct field write, with no null check. The field must be visible from this package.
    instance.sahiNotificationManager = sahiNotificationManager;
  }
}
