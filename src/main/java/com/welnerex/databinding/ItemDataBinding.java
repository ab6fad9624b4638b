/*
 * Wraps the item_data layout, whose root is itself a MaterialTextView, so binding needs no id
 * lookups. inflate creates the view and bind casts it directly into both fields.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ItemDataBinding implements ViewBinding {
  /**
   * rootView and textViewName always end up as the same MaterialTextView.
   */
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textViewName;

  private ItemDataBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters. A true attachToParent needs a non-null parent for
   * addView.
   */
  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the lookup failures the other bindings rely on.
    // Passing null throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the only check on the layout. Any root other than a MaterialTextView
    // throws ClassCastException.
    MaterialTextView textViewName = (MaterialTextView) rootView;
    return new ItemDataBinding((MaterialTextView) rootView, textViewName);
  }
}
