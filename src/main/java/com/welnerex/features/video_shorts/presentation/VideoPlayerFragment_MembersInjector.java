/*
 * Sets a VideoPlayerFragment's two fields from providers. injectMembers asks each provider for one
 * value and writes it through a static helper, and other code can call those helpers directly with
 * a value it already holds.
 */
package com.welnerex.features.video_shorts.presentation;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public VideoPlayerFragment_MembersInjector(Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<GetUserIdUseCase> userIdUseCaseProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new VideoPlayerFragment_MembersInjector(userIdUseCaseProvider, deepLinkParserProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // Each injection calls get() on the providers again, so whether fragments share an instance
    // depends on how each provider is scoped, not on this class.
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package; a null argument
   * is stored as it is.
   */
  public static void injectUserIdUseCase(VideoPlayerFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }

  public static void injectDeepLinkParser(VideoPlayerFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }
}
