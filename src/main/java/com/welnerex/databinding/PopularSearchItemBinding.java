/*
 * Wraps the popular_search_item layout so callers reach its single MaterialButton through a typed
 * field instead of repeated id lookups. Each inflate overload builds the view tree and hands it to
 * bind, which finds the button, checks that it exists and stores it beside the ConstraintLayout
 * root; bind can also be called directly on a view inflated elsewhere.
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

public final class PopularSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mtSuggestion;

  private PopularSearchItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params, and makes
    // inflate return the item root rather than parent; attaching happens below only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.popular_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup being tried, so a failed lookup breaks out with it still set and the
    // message can name that view.
    missingId: {
      id = R.id.mtSuggestion;
      MaterialButton mtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (mtSuggestion == null) {
        break missingId;
      }

      return new PopularSearchItemBinding((ConstraintLayout) rootView, mtSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
