/*
 * Wraps the search_suggestion_item layout, whose ConstraintLayout root holds one MaterialButton,
 * mtSuggestion. inflate builds the view, optionally adds it to a parent, and passes it to bind.
 * bind fails with a NullPointerException naming the id when the button is missing.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

public final class SearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mtSuggestion;

  private SearchSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mtSuggestion) {
    this.rootView = rootView;
    this.mtSuggestion = mtSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mtSuggestion;
      MaterialButton mtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (mtSuggestion == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new SearchSuggestionItemBinding((ConstraintLayout) rootView, mtSuggestion);
    }
    // Only reached when the button lookup breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
