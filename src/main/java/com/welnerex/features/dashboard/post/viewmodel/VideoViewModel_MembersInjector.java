/*
 * Sets the inherited user-info repository on a VideoViewModel that already exists. Each
 * injectMembers call takes a value from the provider and passes the field write to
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
public final class VideoViewModel_MembersInjector implements MembersInjector<VideoViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public VideoViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<VideoViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new VideoViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(VideoViewModel instance) {
    // This is the same call the factory makes after construction, so both paths set the user-info
    // field through one base-class injector.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
