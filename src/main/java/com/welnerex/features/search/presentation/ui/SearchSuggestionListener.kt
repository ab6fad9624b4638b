/*
 * Callback contract that receives the suggestion string tapped in SearchSuggestionAdapter.
 */
package com.welnerex.features.search.presentation.ui

interface SearchSuggestionListener {

  fun suggestionClick(suggestion: String)

}
