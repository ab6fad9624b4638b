/*
 * Declares one method that takes a MoreOptionsFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface MoreOptionsFragment_GeneratedInjector {
  void injectMoreOptionsFragment(MoreOptionsFragment Fragment);
}
