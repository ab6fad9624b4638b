/*
 * Binds the first investment success dialog layout, which has a confetti animation, two
 * MaterialButtons, a header text and a spacer under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind uses the root as clFirstSuccess and finds the other five views
 * by id in a fixed order. It throws a NullPointerException naming the first one absent, or else
 * builds an instance whose final fields are all set.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FirstInvestmentSuccessDialogBinding implements ViewBinding {
  /**
   * Root of the tree. The same object is also passed as clFirstSuccess, so both fields refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstSuccess;

  @NonNull
  public final LottieAnimationView ivConfetti;

  /**
   * A MaterialButton, not a text view. Code that changes its type must also change the lookup in
   * bind.
   */
  @NonNull
  public final MaterialButton mtCoinDetails;

  @NonNull
  public final MaterialButton mtContinue;

  @NonNull
  public final MaterialTextView mtHeaderSuccess;

  @NonNull
  public final Space space;

  private FirstInvestmentSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstSuccess, @NonNull LottieAnimationView ivConfetti,
      @NonNull MaterialButton mtCoinDetails, @NonNull MaterialButton mtContinue,
      @NonNull MaterialTextView mtHeaderSuccess, @NonNull Space space) {
    this.rootView = rootView;
    this.clFirstSuccess = clFirstSuccess;
    this.ivConfetti = ivConfetti;
    this.mtCoinDetails = mtCoinDetails;
    this.mtContinue = mtContinue;
    this.mtHeaderSuccess = mtHeaderSuccess;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstInvestmentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstInvestmentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attaching is done afterwards and only
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.first_investment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstInvestmentSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout clFirstSuccess = (ConstraintLayout) rootView;

      // Each step records its id before searching. After a break, id names the missing view,
      // checked in the order ivConfetti, mtCoinDetails, mtContinue, mtHeaderSuccess, space.
      id = R.id.ivConfetti;
      LottieAnimationView ivConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConfetti == null) {
        break missingId;
      }

      id = R.id.mtCoinDetails;
      MaterialButton mtCoinDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinDetails == null) {
        break missingId;
      }

      id = R.id.mtContinue;
      MaterialButton mtContinue = ViewBindings.findChildViewById(rootView, id);
      if (mtContinue == null) {
        break missingId;
      }

      id = R.id.mtHeaderSuccess;
      MaterialTextView mtHeaderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mtHeaderSuccess == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new FirstInvestmentSuccessDialogBinding((ConstraintLayout) rootView, clFirstSuccess,
          ivConfetti, mtCoinDetails, mtContinue, mtHeaderSuccess, space);
    }
    // The recorded id is turned into its resource name so the exception identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
