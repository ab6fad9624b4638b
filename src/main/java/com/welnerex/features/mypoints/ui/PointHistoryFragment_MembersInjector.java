/*
 * Sets the DeepLinkParser field of a PointHistoryFragment from a provider that is resolved on
 * every injectMembers call. The static setter writes the field directly and can be used with a
 * parser obtained elsewhere.
 */
package com.welnerex.features.mypoints.ui;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointHistoryFragment_MembersInjector implements MembersInjector<PointHistoryFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public PointHistoryFragment_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<PointHistoryFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new PointHistoryFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(PointHistoryFragment instance) {
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(PointHistoryFragment instance,
      DeepLinkParser deepLinkParser) {
    // This direct write requires the fragment's field to be non-private and reachable from this
    // package.
    instance.deepLinkParser = deepLinkParser;
  }
}
