/*
 * Declares one method through which a WebviewFragment instance receives its injected dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface WebviewFragment_GeneratedInjector {
  void injectWebviewFragment(WebviewFragment webviewFragment);
}
