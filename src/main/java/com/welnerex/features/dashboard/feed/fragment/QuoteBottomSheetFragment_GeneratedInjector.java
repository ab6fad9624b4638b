/*
 * Declares one method through which a QuoteBottomSheetFragment instance receives its injected
 * dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface QuoteBottomSheetFragment_GeneratedInjector {
  void injectQuoteBottomSheetFragment(QuoteBottomSheetFragment quoteBottomSheetFragment);
}
