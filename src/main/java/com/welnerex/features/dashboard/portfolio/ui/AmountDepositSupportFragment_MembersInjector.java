/*
 * Sets the deepLinkParser field on an AmountDepositSupportFragment, either from the stored
 * Provider when injectMembers runs or from a parser the caller passes to the static
 * injectDeepLinkParser.
 */
package com.welnerex.features.dashboard.portfolio.ui;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AmountDepositSupportFragment_MembersInjector implements MembersInjector<AmountDepositSupportFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public AmountDepositSupportFragment_MembersInjector(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<AmountDepositSupportFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new AmountDepositSupportFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(AmountDepositSupportFragment instance) {
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(AmountDepositSupportFragment instance,
      DeepLinkParser deepLinkParser) {
    // Plain assignment with no null check, so whatever value is passed is stored as is; the field
    // must be visible to this package for the assignment to compile.
    instance.deepLinkParser = deepLinkParser;
  }
}
