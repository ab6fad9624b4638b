/*
 * View binding without data expressions for the rewards filter bottom sheet. inflate builds the
 * layout and bind looks up the chip group and the title by id, then wraps them with the root. If
 * either view is absent, bind throws a NullPointerException that names the missing id's resource.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.welnerex.R;

public final class RewardsFilterBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupFilters;

  @NonNull
  public final AppCompatTextView txtFilterTitle;

  private RewardsFilterBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroupFilters, @NonNull AppCompatTextView txtFilterTitle) {
    this.rootView = rootView;
    this.chipGroupFilters = chipGroupFilters;
    this.txtFilterTitle = txtFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsFilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsFilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rewards_filter_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsFilterBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view id that
    // was not found.
    missingId: {
      id = R.id.chip_group_filters;
      ChipGroup chipGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilters == null) {
        break missingId;
      }

      id = R.id.txt_filter_title;
      AppCompatTextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      // This constructor is reached only when both lookups succeeded.
      return new RewardsFilterBottomSheetLayoutBinding((LinearLayout) rootView, chipGroupFilters,
          txtFilterTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
