/*
 * Declares one method that takes a LinkFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface LinkFragment_GeneratedInjector {
  void injectLinkFragment(LinkFragment Fragment);
}
