/*
 * Declares one method that takes a CarouselItemFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface CarouselItemFragment_GeneratedInjector {
  void injectCarouselItemFragment(CarouselItemFragment Fragment);
}
