/*
 * Declares one method that takes a FilterBottomSheet for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface FilterBottomSheet_GeneratedInjector {
  void injectFilterBottomSheet(FilterBottomSheet Fragment);
}
