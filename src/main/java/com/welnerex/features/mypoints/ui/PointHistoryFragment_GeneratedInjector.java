/*
 * Contract a Dagger component implements to fill the injected fields of a PointHistoryFragment.
 */
package com.welnerex.features.mypoints.ui;

public interface PointHistoryFragment_GeneratedInjector {
  void injectPointHistoryFragment(PointHistoryFragment pointHistoryFragment);
}
