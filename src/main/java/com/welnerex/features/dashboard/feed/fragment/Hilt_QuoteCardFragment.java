/*
 * Gives QuoteCardFragment its inject() override: the component reached through
 * GeneratedComponentManagerHolder, cast to QuoteCardFragment_GeneratedInjector, injects it once.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuoteCardFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_QuoteCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so only one call ever reaches the injector.
      injected = true;
      ((QuoteCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuoteCardFragment(UnsafeCasts.<QuoteCardFragment>unsafeCast(this));
    }
  }
}
