/*
 * Callback contract for a tap on one recent search string.
 */
package com.welnerex.features.search.presentation.ui

interface RecentSearchInterface {
  fun recentSuggestionClick(suggestion: String)
}
