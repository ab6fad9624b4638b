/*
 * Binds the earn-points bottom sheet layout: a ConstraintLayout root with an AppCompatImageView
 * slider, a MaterialButton and two MaterialTextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up the four children in the order slider, button, first point text,
 * title, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class EarnPointsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final MaterialButton mbCreate;

  @NonNull
  public final MaterialTextView mtEarnPoint1;

  @NonNull
  public final MaterialTextView mtEarnTitle;

  private EarnPointsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSlider, @NonNull MaterialButton mbCreate,
      @NonNull MaterialTextView mtEarnPoint1, @NonNull MaterialTextView mtEarnTitle) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
    this.mbCreate = mbCreate;
    this.mtEarnPoint1 = mtEarnPoint1;
    this.mtEarnTitle = mtEarnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.earn_points_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnPointsBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Example: if ivSlider and mbCreate resolve but mtEarnPoint1 does not, the block exits with id
    // set to R.id.mtEarnPoint1. The message then names that view, and mtEarnTitle is never
    // searched.
    missingId: {
      id = R.id.ivSlider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.mbCreate;
      MaterialButton mbCreate = ViewBindings.findChildViewById(rootView, id);
      if (mbCreate == null) {
        break missingId;
      }

      id = R.id.mtEarnPoint1;
      MaterialTextView mtEarnPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (mtEarnPoint1 == null) {
        break missingId;
      }

      id = R.id.mtEarnTitle;
      MaterialTextView mtEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtEarnTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new EarnPointsBottomSheetBinding((ConstraintLayout) rootView, ivSlider, mbCreate,
          mtEarnPoint1, mtEarnTitle);
    }
    // Resolving the name happens only on failure and converts the stored numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
