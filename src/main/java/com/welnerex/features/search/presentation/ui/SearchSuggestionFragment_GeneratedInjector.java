/*
 * Declares the hook a component uses to fill a SearchSuggestionFragment's dependencies.
 */
package com.welnerex.features.search.presentation.ui;

public interface SearchSuggestionFragment_GeneratedInjector {
  void injectSearchSuggestionFragment(SearchSuggestionFragment searchSuggestionFragment);
}
