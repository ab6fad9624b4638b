/*
 * Sets the DeepLinkParser field of an EarnPointsBottomSheet from a provider that is resolved once
 * per injectMembers call. The static injectDeepLinkParser writes the field directly and also
 * accepts a parser that was obtained elsewhere.
 */
package com.welnerex.features.mypoints.ui;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnPointsBottomSheet_MembersInjector implements MembersInjector<EarnPointsBottomSheet> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public EarnPointsBottomSheet_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<EarnPointsBottomSheet> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new EarnPointsBottomSheet_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(EarnPointsBottomSheet instance) {
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(EarnPointsBottomSheet instance,
      DeepLinkParser deepLinkParser) {
    // This is a direct field write, so the sheet's field must not be private and must be reachable
    // from this package.
    instance.deepLinkParser = deepLinkParser;
  }
}
