/*
 * Callback contract that receives the recent search string tapped in a nested list.
 */
package com.welnerex.features.search.presentation.ui

interface RecentSearchedInterface {
  fun recentSearchClick(
    suggestion: String
  )
}
