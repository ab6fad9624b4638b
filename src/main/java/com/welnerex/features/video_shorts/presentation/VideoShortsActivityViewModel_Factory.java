/*
 * Builds VideoShortsActivityViewModel instances from two use-case providers. get() pulls one value
 * from each provider and passes both to newInstance, which calls the constructor; create wraps the
 * providers in a new factory.
 */
package com.welnerex.features.video_shorts.presentation;

import com.welnerex.core.feature.video_shorts.domain.use_case.GetVideoShortsUseCase;
import com.welnerex.core.feature.video_shorts.domain.use_case.MarkVideoFeedReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoShortsActivityViewModel_Factory implements Factory<VideoShortsActivityViewModel> {
  private final Provider<GetVideoShortsUseCase> videoShortsUseCaseProvider;

  private final Provider<MarkVideoFeedReadUseCase> markVideoFeedReadUseCaseProvider;

  public VideoShortsActivityViewModel_Factory(
      Provider<GetVideoShortsUseCase> videoShortsUseCaseProvider,
      Provider<MarkVideoFeedReadUseCase> markVideoFeedReadUseCaseProvider) {
    this.videoShortsUseCaseProvider = videoShortsUseCaseProvider;
    this.markVideoFeedReadUseCaseProvider = markVideoFeedReadUseCaseProvider;
  }

  /**
   * Each call builds a new view model with freshly requested use cases; this factory keeps no
   * instance of its own.
   */
  @Override
  public VideoShortsActivityViewModel get() {
    return newInstance(videoShortsUseCaseProvider.get(), markVideoFeedReadUseCaseProvider.get());
  }

  public static VideoShortsActivityViewModel_Factory create(
      Provider<GetVideoShortsUseCase> videoShortsUseCaseProvider,
      Provider<MarkVideoFeedReadUseCase> markVideoFeedReadUseCaseProvider) {
    return new VideoShortsActivityViewModel_Factory(videoShortsUseCaseProvider, markVideoFeedReadUseCaseProvider);
  }

  /**
   * Static, so callers that already hold both use cases can build the view model without any
   * providers; the argument order matches the constructor.
   */
  public static VideoShortsActivityViewModel newInstance(
      GetVideoShortsUseCase videoShortsUseCase, MarkVideoFeedReadUseCase markVideoFeedReadUseCase) {
    return new VideoShortsActivityViewModel(videoShortsUseCase, markVideoFeedReadUseCase);
  }
}
