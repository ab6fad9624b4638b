/*
 * Builds a ContactViewModel in two steps. The constructor gets a ContactRepository and a
 * SharedPreference, and then the inherited userInfoRepo field is set through
 * BaseViewModel_MembersInjector. create and the constructor store the three providers that get
 * draws from.
 */
package com.welnerex.features.invitefriend.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.core.SharedPreference;
import com.welnerex.features.invitefriend.repository.ContactRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<SharedPreference> sharedPrefProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public ContactViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public ContactViewModel get() {
    // Each provider is asked once per get, so every call returns a new ContactViewModel with
    // values fresh from its providers.
    ContactViewModel instance = newInstance(contactRepositoryProvider.get(), sharedPrefProvider.get());
    // userInfoRepo belongs to the base view model and is not a constructor argument, so it is
    // written here after newInstance has made the object. newInstance alone leaves it unset.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static ContactViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<SharedPreference> sharedPrefProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new ContactViewModel_Factory(contactRepositoryProvider, sharedPrefProvider, userInfoRepoProvider);
  }

  /**
   * Passes only the two constructor arguments; a caller using this method must set userInfoRepo
   * separately.
   */
  public static ContactViewModel newInstance(ContactRepository contactRepository,
      SharedPreference sharedPref) {
    return new ContactViewModel(contactRepository, sharedPref);
  }
}
