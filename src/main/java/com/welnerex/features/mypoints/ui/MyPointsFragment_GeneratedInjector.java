/*
 * Contract a Dagger component implements to fill the injected fields of a MyPointsFragment.
 */
package com.welnerex.features.mypoints.ui;

public interface MyPointsFragment_GeneratedInjector {
  void injectMyPointsFragment(MyPointsFragment myPointsFragment);
}
