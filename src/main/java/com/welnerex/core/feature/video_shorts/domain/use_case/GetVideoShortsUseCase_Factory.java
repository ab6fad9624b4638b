/*
 * Supplies GetVideoShortsUseCase objects to Dagger. get() resolves a VideoShortsRepository
 * provider and forwards the repository to newInstance, which calls the use case constructor.
 */
package com.welnerex.core.feature.video_shorts.domain.use_case;

import com.welnerex.core.feature.video_shorts.data.VideoShortsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoShortsUseCase_Factory implements Factory<GetVideoShortsUseCase> {
  private final Provider<VideoShortsRepository> repositoryProvider;

  public GetVideoShortsUseCase_Factory(Provider<VideoShortsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoShortsUseCase get() {
    // Every call produces a new use case; whether the repository is shared is decided by the
    // provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoShortsUseCase_Factory create(
      Provider<VideoShortsRepository> repositoryProvider) {
    return new GetVideoShortsUseCase_Factory(repositoryProvider);
  }

  public static GetVideoShortsUseCase newInstance(VideoShortsRepository repository) {
    // Static entry point that lets code build the use case without going through a factory.
    return new GetVideoShortsUseCase(repository);
  }
}
