/*
 * Assigns a DeepLinkParser to the deepLinkParser field of NotificationSocialFragment.
 * injectMembers obtains the parser from the provider and delegates to the static
 * injectDeepLinkParser, which performs the single assignment and can also be called directly.
 */
package com.welnerex.features.notification.ui;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSocialFragment_MembersInjector implements MembersInjector<NotificationSocialFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public NotificationSocialFragment_MembersInjector(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<NotificationSocialFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new NotificationSocialFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(NotificationSocialFragment instance) {
    // Fetches a parser on every call, so each fragment instance may get its own parser unless the
    // provider is scoped.
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(NotificationSocialFragment instance,
      DeepLinkParser deepLinkParser) {
    // Writes the field directly, so the field needs non-private access, and the fragment sees null
    // there until injection has run.
    instance.deepLinkParser = deepLinkParser;
  }
}
