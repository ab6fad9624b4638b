/*
 * Supplies CarouselStackFragment's inject() hook, which gets the component through
 * GeneratedComponentManagerHolder and hands this instance to
 * CarouselStackFragment_GeneratedInjector one time only.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarouselStackFragment extends BaseFeedFragment {
  /**
   * Starts false; the first inject() flips it, and later calls skip injection.
   */
  private boolean injected = false;

  Hilt_CarouselStackFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CarouselStackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCarouselStackFragment(UnsafeCasts.<CarouselStackFragment>unsafeCast(this));
    }
  }
}
