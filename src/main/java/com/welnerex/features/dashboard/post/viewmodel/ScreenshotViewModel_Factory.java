/*
 * Builds ScreenshotViewModel objects for Dagger. Each get call takes a PostRepository from its
 * provider and passes it to the constructor through newInstance. It then sets the inherited
 * user-info repository through BaseViewModel_MembersInjector. The constructor and create only
 * store the two providers, so no dependency is fetched until get runs.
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
public final class ScreenshotViewModel_Factory implements Factory<ScreenshotViewModel> {
  private final Provider<PostRepository> postRepoProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public ScreenshotViewModel_Factory(Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.postRepoProvider = postRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public ScreenshotViewModel get() {
    ScreenshotViewModel instance = newInstance(postRepoProvider.get());
    // This must follow construction because the user-info repository is a base-class field, not a
    // constructor argument, so it can only be set once the object exists.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static ScreenshotViewModel_Factory create(Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new ScreenshotViewModel_Factory(postRepoProvider, userInfoRepoProvider);
  }

  public static ScreenshotViewModel newInstance(PostRepository postRepo) {
    return new ScreenshotViewModel(postRepo);
  }
}
