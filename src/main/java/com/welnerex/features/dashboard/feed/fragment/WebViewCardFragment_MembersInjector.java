/*
 * Fills the deepLinkParser member of an existing WebViewCardFragment from a provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectDeepLinkParser, which can also be called directly with a parser already in hand.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewCardFragment_MembersInjector implements MembersInjector<WebViewCardFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public WebViewCardFragment_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<WebViewCardFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new WebViewCardFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(WebViewCardFragment instance) {
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(WebViewCardFragment instance,
      DeepLinkParser deepLinkParser) {
    // Writes the field directly from another class in the same package, so deepLinkParser must not
    // be private.
    instance.deepLinkParser = deepLinkParser;
  }
}
