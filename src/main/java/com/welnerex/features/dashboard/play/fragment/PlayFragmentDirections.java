/*
 * Hands out the navigation action with id action_nav_post_to_nav_feed as a NavDirections object
 * that carries no argument bundle.
 */
package com.welnerex.features.dashboard.play.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welnerex.R;

@SuppressWarnings("unchecked")
public class PlayFragmentDirections {
  /**
   * Private constructor, so the class is only reached through its static action method.
   */
  private PlayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavPostToNavFeed() {
    return new ActionOnlyNavDirections(R.id.action_nav_post_to_nav_feed);
  }
}
