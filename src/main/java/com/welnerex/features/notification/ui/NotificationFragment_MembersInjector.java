/*
 * Assigns a DeepLinkParser to the deepLinkParser field of NotificationFragment. injectMembers
 * fetches the parser from the provider, and the static injectDeepLinkParser does the assignment so
 * it can also be called on its own.
 */
package com.welnerex.features.notification.ui;

import com.welnerex.firebase.DeepLinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public NotificationFragment_MembersInjector(Provider<DeepLinkParser> deepLinkParserProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new NotificationFragment_MembersInjector(deepLinkParserProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Gets a parser from the provider on each injection; with an unscoped provider, separate
    // fragments receive separate parsers.
    injectDeepLinkParser(instance, deepLinkParserProvider.get());
  }

  public static void injectDeepLinkParser(NotificationFragment instance,
      DeepLinkParser deepLinkParser) {
    // A direct field write, so the field cannot be private, and it stays unset until injection
    // runs.
    instance.deepLinkParser = deepLinkParser;
  }
}
