/*
 * Binds the read-more bottom sheet, whose LinearLayout root doubles as clReadmore, and exposes a
 * scroll container and a text view as non-null fields. inflate builds
 * R.layout.readmore_bottom_sheet and passes it to bind. bind checks bottom_sheet, then content,
 * and throws naming the first id not found.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ReadmoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name comes from the id bottom_sheet; this is a child found by lookup, not the root.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * Same object as rootView, so getRoot() and clReadmore return one view.
   */
  @NonNull
  public final LinearLayout clReadmore;

  @NonNull
  public final MaterialTextView content;

  private ReadmoreBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout clReadmore,
      @NonNull MaterialTextView content) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clReadmore = clReadmore;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readmore_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreBottomSheetBinding bind(@NonNull View rootView) {
    // The root view itself is the clReadmore layout.
    LinearLayout clReadmore = (LinearLayout) rootView;

    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // If bottom_sheet is missing, id stays R.id.bottom_sheet and content is never searched.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root was already cast once above, before any lookup, so a root that is not a
      // LinearLayout fails with a ClassCastException before the missing-view check runs.
      return new ReadmoreBottomSheetBinding((LinearLayout) rootView, bottomSheet, clReadmore,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
