/*
 * Declares one method that takes a CarouselStackFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface CarouselStackFragment_GeneratedInjector {
  void injectCarouselStackFragment(CarouselStackFragment Fragment);
}
