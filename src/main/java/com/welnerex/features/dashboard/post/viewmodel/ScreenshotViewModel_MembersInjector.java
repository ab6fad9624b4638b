/*
 * Sets the inherited user-info repository on a ScreenshotViewModel that has already been built.
 * Each injectMembers call takes a value from the provider and passes the actual field write to
 * BaseViewModel_MembersInjector.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenshotViewModel_MembersInjector implements MembersInjector<ScreenshotViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public ScreenshotViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<ScreenshotViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new ScreenshotViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(ScreenshotViewModel instance) {
    // This is the same call the factory makes right after construction, so both ways of getting an
    // instance set the user-info field through one base-class injector.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
