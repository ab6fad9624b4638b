/*
 * Declares one method that takes a CollectionCardParentFragment for member injection.
 */
package com.welnerex.features.dashboard.feed.fragment;

public interface CollectionCardParentFragment_GeneratedInjector {
  void injectCollectionCardParentFragment(CollectionCardParentFragment Fragment);
}
