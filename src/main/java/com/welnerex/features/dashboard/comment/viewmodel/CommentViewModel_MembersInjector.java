/*
 * Sets the userInfoRepo member of a CommentViewModel that already exists. injectMembers fetches a
 * UserInfoRepository from the stored Provider and delegates the assignment to
 * BaseViewModel_MembersInjector.
 */
package com.welnerex.features.dashboard.comment.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentViewModel_MembersInjector implements MembersInjector<CommentViewModel> {
  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public CommentViewModel_MembersInjector(Provider<UserInfoRepository> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<CommentViewModel> create(
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new CommentViewModel_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(CommentViewModel instance) {
    // The same call CommentViewModel_Factory.get makes, so both paths set the member the same way.
    // No CommentRepository is needed here because it is passed through the constructor.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
