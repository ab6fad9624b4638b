/*
 * Looks up the views of the amount-deposit support bottom sheet once and keeps them in final
 * fields for direct access. inflate creates the layout and passes its root to bind. bind finds
 * each of the 13 child views by id in a fixed order; on the first one that is absent, it throws
 * with that id's resource name instead of returning a partly filled binding. The root must be a
 * ConstraintLayout because bind casts it to one.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class AmountDepositSupportBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpClaim;

  @NonNull
  public final Group gpQuery;

  @NonNull
  public final AppCompatImageView ivSlide;

  @NonNull
  public final MaterialTextView mtClaim;

  @NonNull
  public final MaterialTextView mtClaimReference;

  @NonNull
  public final MaterialTextView mtDeposit;

  @NonNull
  public final MaterialTextView mtDepositQuery;

  @NonNull
  public final MaterialTextView mtSupportTitle;

  @NonNull
  public final Space spaceClaim;

  @NonNull
  public final Space spaceQuery;

  @NonNull
  public final View viewClaim;

  @NonNull
  public final View viewQuery;

  @NonNull
  public final View viewSeperator;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored without further checks.
   */
  private AmountDepositSupportBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpClaim, @NonNull Group gpQuery, @NonNull AppCompatImageView ivSlide,
      @NonNull MaterialTextView mtClaim, @NonNull MaterialTextView mtClaimReference,
      @NonNull MaterialTextView mtDeposit, @NonNull MaterialTextView mtDepositQuery,
      @NonNull MaterialTextView mtSupportTitle, @NonNull Space spaceClaim, @NonNull Space spaceQuery,
      @NonNull View viewClaim, @NonNull View viewQuery, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.gpClaim = gpClaim;
    this.gpQuery = gpQuery;
    this.ivSlide = ivSlide;
    this.mtClaim = mtClaim;
    this.mtClaimReference = mtClaimReference;
    this.mtDeposit = mtDeposit;
    this.mtDepositQuery = mtDepositQuery;
    this.mtSupportTitle = mtSupportTitle;
    this.spaceClaim = spaceClaim;
    this.spaceQuery = spaceQuery;
    this.viewClaim = viewClaim;
    this.viewQuery = viewQuery;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountDepositSupportBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountDepositSupportBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params, and
    // attaching is then done by hand below. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.amount_deposit_support_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountDepositSupportBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each successful lookup falls through to the next, and the return at the end
    // is reached only when all 13 were found. Any break jumps past it to the error below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.gpClaim;
      Group gpClaim = ViewBindings.findChildViewById(rootView, id);
      if (gpClaim == null) {
        break missingId;
      }

      id = R.id.gpQuery;
      Group gpQuery = ViewBindings.findChildViewById(rootView, id);
      if (gpQuery == null) {
        break missingId;
      }

      id = R.id.ivSlide;
      AppCompatImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.mtClaim;
      MaterialTextView mtClaim = ViewBindings.findChildViewById(rootView, id);
      if (mtClaim == null) {
        break missingId;
      }

      id = R.id.mtClaimReference;
      MaterialTextView mtClaimReference = ViewBindings.findChildViewById(rootView, id);
      if (mtClaimReference == null) {
        break missingId;
      }

      id = R.id.mtDeposit;
      MaterialTextView mtDeposit = ViewBindings.findChildViewById(rootView, id);
      if (mtDeposit == null) {
        break missingId;
      }

      id = R.id.mtDepositQuery;
      MaterialTextView mtDepositQuery = ViewBindings.findChildViewById(rootView, id);
      if (mtDepositQuery == null) {
        break missingId;
      }

      id = R.id.mtSupportTitle;
      MaterialTextView mtSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSupportTitle == null) {
        break missingId;
      }

      id = R.id.spaceClaim;
      Space spaceClaim = ViewBindings.findChildViewById(rootView, id);
      if (spaceClaim == null) {
        break missingId;
      }

      id = R.id.spaceQuery;
      Space spaceQuery = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuery == null) {
        break missingId;
      }

      id = R.id.viewClaim;
      View viewClaim = ViewBindings.findChildViewById(rootView, id);
      if (viewClaim == null) {
        break missingId;
      }

      id = R.id.viewQuery;
      View viewQuery = ViewBindings.findChildViewById(rootView, id);
      if (viewQuery == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AmountDepositSupportBottomsheetBinding((ConstraintLayout) rootView, gpClaim,
          gpQuery, ivSlide, mtClaim, mtClaimReference, mtDeposit, mtDepositQuery, mtSupportTitle,
          spaceClaim, spaceQuery, viewClaim, viewQuery, viewSeperator);
    }
    // Turns the numeric id of the first missing view into its resource name, so a missing ivSlide
    // is reported by the name of R.id.ivSlide rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
