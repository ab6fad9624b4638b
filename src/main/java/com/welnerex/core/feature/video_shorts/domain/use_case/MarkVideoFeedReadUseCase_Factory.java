/*
 * Builds MarkVideoFeedReadUseCase objects over the same VideoShortsRepository dependency that the
 * get-video-shorts use case factory takes. The stored provider is resolved in get().
 */
package com.welnerex.core.feature.video_shorts.domain.use_case;

import com.welnerex.core.feature.video_shorts.data.VideoShortsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkVideoFeedReadUseCase_Factory implements Factory<MarkVideoFeedReadUseCase> {
  private final Provider<VideoShortsRepository> repositoryProvider;

  public MarkVideoFeedReadUseCase_Factory(Provider<VideoShortsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkVideoFeedReadUseCase get() {
    // Resolving here rather than in the constructor lets the factory be created before the
    // repository binding is available.
    return newInstance(repositoryProvider.get());
  }

  public static MarkVideoFeedReadUseCase_Factory create(
      Provider<VideoShortsRepository> repositoryProvider) {
    // Equivalent to calling the constructor; it gives callers a static creation point.
    return new MarkVideoFeedReadUseCase_Factory(repositoryProvider);
  }

  public static MarkVideoFeedReadUseCase newInstance(VideoShortsRepository repository) {
    return new MarkVideoFeedReadUseCase(repository);
  }
}
