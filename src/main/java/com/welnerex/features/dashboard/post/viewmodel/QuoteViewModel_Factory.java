/*
 * Builds QuoteViewModel objects for Dagger. Each get call takes a PostRepository from its provider
 * and passes it to the constructor through newInstance. It then sets the inherited user-info
 * repository through BaseViewModel_MembersInjector. The providers are stored as given, so whether
 * each call gets a new or a shared dependency depends on how they were bound.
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
public final class QuoteViewModel_Factory implements Factory<QuoteViewModel> {
  private final Provider<PostRepository> postRepoProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public QuoteViewModel_Factory(Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.postRepoProvider = postRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public QuoteViewModel get() {
    QuoteViewModel instance = newInstance(postRepoProvider.get());
    // This step comes after construction because the user-info repository is set as a base-class
    // field, not passed to the constructor, so the object must exist first.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static QuoteViewModel_Factory create(Provider<PostRepository> postRepoProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new QuoteViewModel_Factory(postRepoProvider, userInfoRepoProvider);
  }

  public static QuoteViewModel newInstance(PostRepository postRepo) {
    return new QuoteViewModel(postRepo);
  }
}
