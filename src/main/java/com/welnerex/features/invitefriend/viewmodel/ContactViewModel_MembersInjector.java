/*
 * Sets the inherited userInfoRepo field on an existing ContactViewModel. create wraps a
 * UserInfoRepository provider, and injectMembers takes one value and hands the write to
 * BaseViewModel_MembersInjector, the same setter that ContactViewModel_Factory uses.
 */
package com.welnerex.features.invitefriend.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactViewModel_MembersInjector implements MembersInjector<ContactViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public ContactViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<ContactViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new ContactViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(ContactViewModel instance) {
    // Only the base-class field is written; nothing specific to ContactViewModel is set here.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
