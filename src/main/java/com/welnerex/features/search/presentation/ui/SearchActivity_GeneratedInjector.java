/*
 * Declares the hook a component uses to fill a SearchActivity's dependencies.
 */
package com.welnerex.features.search.presentation.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
