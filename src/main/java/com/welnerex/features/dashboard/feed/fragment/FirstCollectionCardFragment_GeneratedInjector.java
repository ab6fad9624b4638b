/*
 * Declares one method that takes a FirstCollectionCardFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface FirstCollectionCardFragment_GeneratedInjector {
  void injectFirstCollectionCardFragment(FirstCollectionCardFragment Fragment);
}
