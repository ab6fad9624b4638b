/*
 * Fills the deepLinkParser and userIdUseCase fields of a FeedOnBoardingFragment. It asks each
 * stored provider for a value and assigns that value through a static per-field injector.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase;
import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedOnBoardingFragment_MembersInjector implements MembersInjector<FeedOnBoardingFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<GetUserIdUseCase> userIdUseCaseProvider;

  public FeedOnBoardingFragment_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
  }

  public static MembersInjector<FeedOnBoardingFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<GetUserIdUseCase> userIdUseCaseProvider) {
    return new FeedOnBoardingFragment_MembersInjector(deepLinkParserProvider, userIdUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedOnBoardingFragment instance) {
    // The deep link parser is set first, then the user id use case. An exception from the parser's
    // provider leaves userIdUseCase unassigned.
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
    injectUserIdUseCase(instance, userIdUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null overwrites it with null.
   */
  public static void injectDeepLinkParser(FeedOnBoardingFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }

  /**
   * Can be called on its own to replace just this field after injection.
   */
  public static void injectUserIdUseCase(FeedOnBoardingFragment instance,
      GetUserIdUseCase userIdUseCase) {
    instance.userIdUseCase = userIdUseCase;
  }
}
