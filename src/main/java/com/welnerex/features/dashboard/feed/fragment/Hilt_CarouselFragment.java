/*
 * Gives CarouselFragment one-time Hilt field injection by overriding inject() from
 * BaseFeedFragment.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarouselFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_CarouselFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Repeated calls do nothing; the cast needs this object to implement
    // GeneratedComponentManagerHolder through its superclasses, otherwise it throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((CarouselFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCarouselFragment(UnsafeCasts.<CarouselFragment>unsafeCast(this));
    }
  }
}
