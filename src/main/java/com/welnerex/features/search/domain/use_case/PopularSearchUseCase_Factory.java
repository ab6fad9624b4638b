/*
 * Builds PopularSearchUseCase objects for Dagger. Unlike the other search use cases shown, its
 * dependency is a UserInfoRepository rather than a SearchRepository. get reads the provider each
 * time and passes the result to newInstance, which calls the constructor, so each get returns a
 * new use case.
 */
package com.welnerex.features.search.domain.use_case;

import com.welnerex.features.login.userinfo.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularSearchUseCase_Factory implements Factory<PopularSearchUseCase> {
  private final Provider<UserInfoRepository> repositoryProvider;

  public PopularSearchUseCase_Factory(Provider<UserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopularSearchUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PopularSearchUseCase_Factory create(
      Provider<UserInfoRepository> repositoryProvider) {
    return new PopularSearchUseCase_Factory(repositoryProvider);
  }

  public static PopularSearchUseCase newInstance(UserInfoRepository repository) {
    return new PopularSearchUseCase(repository);
  }
}
