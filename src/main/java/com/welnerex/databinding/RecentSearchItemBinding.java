/*
 * Binds one recent-search row: a ConstraintLayout root holding a suggestion text view and a
 * spacer. inflate builds R.layout.recent_search_item. bind looks up mtSuggestion, then space, and
 * returns the binding or throws with the first missing id's name.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView mtSuggestion;

  /**
   * This is androidx.legacy.widget.Space, so the layout must declare that class for the lookup's
   * typed result to succeed.
   */
  @NonNull
  public final Space space;

  private RecentSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mtSuggestion, @NonNull Space space) {
    this.rootView = rootView;
    this.mtSuggestion = mtSuggestion;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; it must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.recent_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // With mtSuggestion found and space absent, id ends as R.id.space and the exception names that
    // id.
    missingId: {
      id = R.id.mtSuggestion;
      MaterialTextView mtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (mtSuggestion == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new RecentSearchItemBinding((ConstraintLayout) rootView, mtSuggestion, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
