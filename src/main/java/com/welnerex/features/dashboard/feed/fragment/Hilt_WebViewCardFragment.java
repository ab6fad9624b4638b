/*
 * Supplies WebViewCardFragment's inject() override, passing the instance once to the component
 * from GeneratedComponentManagerHolder cast to WebViewCardFragment_GeneratedInjector.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewCardFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_WebViewCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped first, so a second inject() on this instance is a no-op.
      injected = true;
      ((WebViewCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWebViewCardFragment(UnsafeCasts.<WebViewCardFragment>unsafeCast(this));
    }
  }
}
