/*
 * Fills the deepLinkParser and pointRepository fields of a FeedRootFragment. injectMembers calls
 * each stored provider once and passes the value to a static per-field injector that assigns it.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.features.mypoints.PointRepository;
import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedRootFragment_MembersInjector implements MembersInjector<FeedRootFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  public FeedRootFragment_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  public static MembersInjector<FeedRootFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    return new FeedRootFragment_MembersInjector(deepLinkParserProvider, pointRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedRootFragment instance) {
    // The order is parser, then repository. If the parser's provider throws, pointRepository keeps
    // whatever value it held before.
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
    injectPointRepository(instance, pointRepositoryProvider.get());
  }

  public static void injectDeepLinkParser(FeedRootFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }

  /**
   * Assigns directly and overwrites any earlier value, so calling injectMembers twice replaces
   * both fields with fresh provider results.
   */
  public static void injectPointRepository(FeedRootFragment instance,
      PointRepository pointRepository) {
    instance.pointRepository = pointRepository;
  }
}
