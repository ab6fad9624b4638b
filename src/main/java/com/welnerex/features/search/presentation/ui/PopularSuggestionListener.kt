/*
 * Callback contract for passing a tapped popular suggestion string to its handler.
 */
package com.welnerex.features.search.presentation.ui

interface PopularSuggestionListener {

    fun popularSuggestionClick(suggestion: String)

}
