/*
 * Binds the filter bottom sheet layout, which has a chip group and a title under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which finds both children
 * or throws a NullPointerException naming the first one that is absent.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FilterBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgFilters;

  @NonNull
  public final MaterialTextView mtTitle;

  private FilterBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgFilters, @NonNull MaterialTextView mtTitle) {
    this.rootView = rootView;
    this.cgFilters = cgFilters;
    this.mtTitle = mtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. The view is added afterwards just
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out leaves it holding the missing view.
    // cgFilters is checked before mtTitle, and only the first absence is reported.
    missingId: {
      id = R.id.cgFilters;
      ChipGroup cgFilters = ViewBindings.findChildViewById(rootView, id);
      if (cgFilters == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FilterBottomsheetBinding((ConstraintLayout) rootView, cgFilters, mtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
