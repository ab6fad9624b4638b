/*
 * Fills the deepLinkParser member of an existing WebviewFragment from a provider. injectMembers
 * requests a value on each call and passes it to the static injectDeepLinkParser, which other code
 * can call directly with a parser it already holds.
 */
package com.welnerex.features.dashboard.feed.fragment;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewFragment_MembersInjector implements MembersInjector<WebviewFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public WebviewFragment_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<WebviewFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new WebviewFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(WebviewFragment instance) {
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(WebviewFragment instance,
      DeepLinkParser deepLinkParser) {
    // Plain field write from the same package, so the target field must not be private.
    instance.deepLinkParser = deepLinkParser;
  }
}
