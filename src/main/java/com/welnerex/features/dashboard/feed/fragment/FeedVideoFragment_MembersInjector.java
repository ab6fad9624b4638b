/*
 * Sets the deepLinkParser field of a FeedVideoFragment from a stored provider, asking the provider
 * once per injectMembers call.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedVideoFragment_MembersInjector implements MembersInjector<FeedVideoFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public FeedVideoFragment_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<FeedVideoFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new FeedVideoFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(FeedVideoFragment instance) {
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  /**
   * Static, so the field can be set from an already resolved parser without a provider. It
   * overwrites any previous value.
   */
  public static void injectDeepLinkParser(FeedVideoFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }
}
