/*
 * Declares one method that takes a PlayFragment so its fields can be injected.
 */
package com.welnerex.features.dashboard.play.fragment;

public interface PlayFragment_GeneratedInjector {
  void injectPlayFragment(PlayFragment playFragment);
}
