/*
 * Produces CommentViewModel objects in two steps. newInstance calls the constructor with a
 * CommentRepository taken from the first Provider. get() then sets the userInfoRepo member through
 * BaseViewModel_MembersInjector, using a UserInfoRepository from the second Provider. Both
 * Providers sit in final fields that the constructor, or create, sets once.
 */
package com.welnerex.features.dashboard.comment.viewmodel;

import com.welnerex.core.BaseViewModel_MembersInjector;
import com.welnerex.features.dashboard.comment.repository.CommentRepository;
import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepoProvider;

  public CommentViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public CommentViewModel get() {
    // Constructor injection comes first; the repository is the only constructor argument.
    CommentViewModel instance = newInstance(commentRepositoryProvider.get());
    // userInfoRepo is set only after the constructor returns, so code inside the CommentViewModel
    // constructor cannot rely on it yet.
    BaseViewModel_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    return instance;
  }

  public static CommentViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepoProvider) {
    return new CommentViewModel_Factory(commentRepositoryProvider, userInfoRepoProvider);
  }

  public static CommentViewModel newInstance(CommentRepository commentRepository) {
    return new CommentViewModel(commentRepository);
  }
}
