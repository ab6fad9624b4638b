/*
 * Dagger MembersInjector that fills the fragment's deepLinkParser field. injectMembers asks the
 * provider for a DeepLinkParser on each call and passes it to the static injectDeepLinkParser,
 * which assigns the field directly. That direct write works only while the field stays non-private
 * and visible from this package.
 */
package com.welnerex.features.invest.presentation.ui;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyOrSellInvestmentOrderFragment_MembersInjector implements MembersInjector<BuyOrSellInvestmentOrderFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public BuyOrSellInvestmentOrderFragment_MembersInjector(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<BuyOrSellInvestmentOrderFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new BuyOrSellInvestmentOrderFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(BuyOrSellInvestmentOrderFragment instance) {
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(BuyOrSellInvestmentOrderFragment instance,
      DeepLinkParser deepLinkParser) {
    instance.deepLinkParser = deepLinkParser;
  }
}
