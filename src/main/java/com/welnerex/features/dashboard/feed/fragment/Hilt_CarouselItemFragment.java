/*
 * Injects CarouselItemFragment by casting itself to GeneratedComponentManagerHolder, casting that
 * component to CarouselItemFragment_GeneratedInjector and passing itself in, once per instance.
 */
package com.welnerex.features.dashboard.feed.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarouselItemFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_CarouselItemFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a second inject() call returns at once.
      injected = true;
      ((CarouselItemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCarouselItemFragment(UnsafeCasts.<CarouselItemFragment>unsafeCast(this));
    }
  }
}
