/*
 * Declares one method that takes a CarouselFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface CarouselFragment_GeneratedInjector {
  void injectCarouselFragment(CarouselFragment Fragment);
}
