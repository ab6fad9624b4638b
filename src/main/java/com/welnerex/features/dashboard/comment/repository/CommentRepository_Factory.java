/*
 * Builds CommentRepository objects from a Provider of CommentAPI. get() takes one CommentAPI from
 * the stored Provider and passes it to newInstance, which calls the constructor. create is a
 * static shortcut for new.
 */
package com.welnerex.features.dashboard.comment.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<CommentAPI> commentServiceProvider;

  public CommentRepository_Factory(Provider<CommentAPI> commentServiceProvider) {
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public CommentRepository get() {
    // Each call constructs a new CommentRepository; nothing is cached in this class.
    return newInstance(commentServiceProvider.get());
  }

  public static CommentRepository_Factory create(Provider<CommentAPI> commentServiceProvider) {
    return new CommentRepository_Factory(commentServiceProvider);
  }

  public static CommentRepository newInstance(CommentAPI commentService) {
    return new CommentRepository(commentService);
  }
}
