/*
 * Sets the inherited user-info repository on a QuoteViewModel that already exists. Each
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
public final class QuoteViewModel_MembersInjector implements MembersInjector<QuoteViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public QuoteViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<QuoteViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new QuoteViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(QuoteViewModel instance) {
    // This is the same call the factory makes after construction, so both paths set the user-info
    // field through one base-class injector.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
