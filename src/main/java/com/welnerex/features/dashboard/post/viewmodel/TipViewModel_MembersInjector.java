/*
 * Sets the inherited user-info repository on a TipViewModel that has already been constructed.
 * Each injectMembers call takes a value from the provider and passes the field write to
 * BaseViewModel_MembersInjector. It only fills that field; the four constructor dependencies must
 * already be in place.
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TipViewModel_MembersInjector implements MembersInjector<TipViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public TipViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<TipViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new TipViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(TipViewModel instance) {
    // This is the same call the factory makes after construction, so both paths write the
    // user-info field through the base-class injector.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
