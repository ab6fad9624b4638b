/*
 * Offers the navigation action from the search-suggestion screen to the section screen as a ready
 * NavDirections value.
 */
package com.welnerex.features.search.presentation.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnerex.R;

public class SearchSuggestionFragmentDirections {
  private SearchSuggestionFragmentDirections() {
  }

  public static NavDirections openSectionFragment() {
    return new ActionOnlyNavDirections(R.id.openSectionFragment);
  }
}
