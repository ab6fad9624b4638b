/*
 * Builds VideoViewModel objects for Dagger. Each get call takes a PostRepository from its provider
 * and passes it to the constructor through newInstance. It then sets the inherited user-info
 * repository through BaseViewModel_MembersInjector. The providers are stored as given, so whether
 * a call gets a new or a shared dependency depends on how they were bound.
 */
package com.welnerex.features.dashboard.post.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.dashboard.post.repository.PostRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<PostRepository> postRepoProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public VideoViewModel_Factory(Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.postRepoProvider = postRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public VideoViewModel get() {
    VideoViewModel instance = newInstance(postRepoProvider.get());
    // This comes after construction because the user-info repository is a base-class field, not a
    // constructor argument, so it can only be set once the object exists.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static VideoViewModel_Factory create(Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new VideoViewModel_Factory(postRepoProvider, userInfoRepoProvider);
  }

  public static VideoViewModel newInstance(PostRepository postRepo) {
    return new VideoViewModel(postRepo);
  }
}
