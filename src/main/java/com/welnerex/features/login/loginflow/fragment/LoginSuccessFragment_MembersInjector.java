/*
 * Sets the userInfoRepository field of a LoginSuccessFragment. injectMembers takes a value from
 * the held provider and passes it to the static setter, which writes the field.
 */
package com.welnerex.features.login.loginflow.fragment;

import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginSuccessFragment_MembersInjector implements MembersInjector<LoginSuccessFragment> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public LoginSuccessFragment_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<LoginSuccessFragment> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new LoginSuccessFragment_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginSuccessFragment instance) {
    // The provider is asked on each call, so repeated injection may store a different repository
    // each time.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(LoginSuccessFragment instance,
      UserInfoRepository userInfoRepository) {
    // Writes straight to the field and replaces any earlier value. A null argument is stored as
    // is.
    instance.userInfoRepository = userInfoRepository;
  }
}
