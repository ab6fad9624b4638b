/*
 * Holds typed references to the insufficient_sahifolio_points_bottom_sheet layout: a slider image,
 * a button and two text views inside a MaterialCardView root. Both inflate overloads create the
 * view and pass it to bind; a view inflated elsewhere can go to bind directly. bind looks up the
 * four children by id in a fixed order and throws on the first one absent, so every public field
 * of a returned instance is non-null.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public final class InsufficientSahifolioPointsBottomSheetBinding implements ViewBinding {
  /**
   * The card that forms the layout's root, reachable through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final MaterialButton mbEarnPoints;

  @NonNull
  public final AppCompatTextView txtInsufficientBalance;

  @NonNull
  public final AppCompatTextView txtInsufficientBalanceDesc;

  private InsufficientSahifolioPointsBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivSlider, @NonNull MaterialButton mbEarnPoints,
      @NonNull AppCompatTextView txtInsufficientBalance,
      @NonNull AppCompatTextView txtInsufficientBalanceDesc) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
    this.mbEarnPoints = mbEarnPoints;
    this.txtInsufficientBalance = txtInsufficientBalance;
    this.txtInsufficientBalanceDesc = txtInsufficientBalanceDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsufficientSahifolioPointsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsufficientSahifolioPointsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding happens below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.insufficient_sahifolio_points_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientSahifolioPointsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSlider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.mbEarnPoints;
      MaterialButton mbEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (mbEarnPoints == null) {
        break missingId;
      }

      // These two resource ids are snake_case, unlike the field names, so a missing view is
      // reported as txt_insufficient_balance rather than txtInsufficientBalance.
      id = R.id.txt_insufficient_balance;
      AppCompatTextView txtInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.txt_insufficient_balance_desc;
      AppCompatTextView txtInsufficientBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtInsufficientBalanceDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new InsufficientSahifolioPointsBottomSheetBinding((MaterialCardView) rootView, ivSlider,
          mbEarnPoints, txtInsufficientBalance, txtInsufficientBalanceDesc);
    }
    // For example, if only mbEarnPoints is absent, id holds R.id.mbEarnPoints and the message ends
    // in id/mbEarnPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
