/*
 * Binds the views of the top-experts layout. inflate inflates fragment_top_experts and passes its
 * root to bind, which finds each required child by id and throws a NullPointerException naming the
 * first one that is missing. cvSuggestion is the exception: it is not looked up but is the root
 * itself, so it and getRoot return the same ConstraintLayout.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FragmentTopExpertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainMain;

  @NonNull
  public final MaterialCardView cvNewsExpert;

  /**
   * Same object as rootView, so a change made through either reference affects the single root
   * view.
   */
  @NonNull
  public final ConstraintLayout cvSuggestion;

  @NonNull
  public final MaterialButton mbShuffleSuggestion;

  @NonNull
  public final MaterialTextView mtHeadingExpert;

  @NonNull
  public final RecyclerView rvSuggestion;

  private FragmentTopExpertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainMain, @NonNull MaterialCardView cvNewsExpert,
      @NonNull ConstraintLayout cvSuggestion, @NonNull MaterialButton mbShuffleSuggestion,
      @NonNull MaterialTextView mtHeadingExpert, @NonNull RecyclerView rvSuggestion) {
    this.rootView = rootView;
    this.constrainMain = constrainMain;
    this.cvNewsExpert = cvNewsExpert;
    this.cvSuggestion = cvSuggestion;
    this.mbShuffleSuggestion = mbShuffleSuggestion;
    this.mtHeadingExpert = mtHeadingExpert;
    this.rvSuggestion = rvSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument form, attachToRoot stays false so the inflated root is returned;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_top_experts, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopExpertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constrainMain;
      ConstraintLayout constrainMain = ViewBindings.findChildViewById(rootView, id);
      if (constrainMain == null) {
        break missingId;
      }

      id = R.id.cvNewsExpert;
      MaterialCardView cvNewsExpert = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsExpert == null) {
        break missingId;
      }

      // No id check here; the root is cast and reused. A root that is not a ConstraintLayout
      // throws ClassCastException at this line, before mbShuffleSuggestion and later views are
      // checked, but a missing constrainMain or cvNewsExpert is still reported first as a missing
      // id.
      ConstraintLayout cvSuggestion = (ConstraintLayout) rootView;

      id = R.id.mbShuffleSuggestion;
      MaterialButton mbShuffleSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (mbShuffleSuggestion == null) {
        break missingId;
      }

      id = R.id.mtHeadingExpert;
      MaterialTextView mtHeadingExpert = ViewBindings.findChildViewById(rootView, id);
      if (mtHeadingExpert == null) {
        break missingId;
      }

      id = R.id.rvSuggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      return new FragmentTopExpertsBinding((ConstraintLayout) rootView, constrainMain, cvNewsExpert,
          cvSuggestion, mbShuffleSuggestion, mtHeadingExpert, rvSuggestion);
    }
    // Reached only after a break, when id holds the last value assigned, which is the id of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
