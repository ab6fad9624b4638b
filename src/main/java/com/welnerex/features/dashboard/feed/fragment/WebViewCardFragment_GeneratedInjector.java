/*
 * Declares one method through which a WebViewCardFragment instance receives its injected
 * dependencies.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface WebViewCardFragment_GeneratedInjector {
  void injectWebViewCardFragment(WebViewCardFragment webViewCardFragment);
}
