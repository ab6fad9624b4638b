/*
 * Declares one method through which a QuoteCardFragment instance receives its injected
 * dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface QuoteCardFragment_GeneratedInjector {
  void injectQuoteCardFragment(QuoteCardFragment quoteCardFragment);
}
