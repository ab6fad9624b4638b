/*
 * Binds the onboarding_activity layout, a ConstraintLayout root with a button, a banner image
 * inside a card and two text views, to typed final fields. Both inflate methods end in bind, which
 * looks up the children by id in the order btnStart, ivBanner, mtDesc, mtTitle, viewBanner. The
 * first id it cannot find ends the lookups and is reported by name in a NullPointerException, so a
 * returned binding has every field set. getRoot returns the ConstraintLayout to be displayed.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Built only through bind, so callers never see a binding with a null view.
 */
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final MaterialTextView mtDesc;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialCardView viewBanner;

  /**
   * Stores references only; no validation happens here.
   */
  private OnboardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull AppCompatImageView ivBanner,
      @NonNull MaterialTextView mtDesc, @NonNull MaterialTextView mtTitle,
      @NonNull MaterialCardView viewBanner) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBanner = ivBanner;
    this.mtDesc = mtDesc;
    this.mtTitle = mtTitle;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which returns the layout root itself; the root
    // is added to parent afterwards only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go through the root's descendants, not the root, so btnStart must sit below the
      // ConstraintLayout.
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.mtDesc;
      MaterialTextView mtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtDesc == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      MaterialCardView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all five lookups succeeded.
      return new OnboardingActivityBinding((ConstraintLayout) rootView, btnStart, ivBanner, mtDesc,
          mtTitle, viewBanner);
    }
    // getResourceName turns the numeric id held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
