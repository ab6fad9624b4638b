/*
 * Binds the bank_transfer_suggestion_card layout, whose root is a MaterialCardView, to typed
 * fields for its chevron image, bottom space and three text views. The inflate overloads create
 * the tree and defer to bind. bind casts the root first, then finds each child by id, so a binding
 * is returned only when every field is non-null.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public final class BankTransferSuggestionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView; bind stores the one cast root in both fields.
   */
  @NonNull
  public final MaterialCardView cvBank;

  @NonNull
  public final AppCompatImageView imgChevron;

  @NonNull
  public final Space spaceMarginBottom;

  @NonNull
  public final AppCompatTextView txtAddThroughUpi;

  @NonNull
  public final AppCompatTextView txtNeft;

  @NonNull
  public final AppCompatTextView txtRtgs;

  private BankTransferSuggestionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBank, @NonNull AppCompatImageView imgChevron,
      @NonNull Space spaceMarginBottom, @NonNull AppCompatTextView txtAddThroughUpi,
      @NonNull AppCompatTextView txtNeft, @NonNull AppCompatTextView txtRtgs) {
    this.rootView = rootView;
    this.cvBank = cvBank;
    this.imgChevron = imgChevron;
    this.spaceMarginBottom = spaceMarginBottom;
    this.txtAddThroughUpi = txtAddThroughUpi;
    this.txtNeft = txtNeft;
    this.txtRtgs = txtRtgs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankTransferSuggestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankTransferSuggestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bank_transfer_suggestion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankTransferSuggestionCardBinding bind(@NonNull View rootView) {
    // The root card itself is the cvBank view.
    MaterialCardView cvBank = (MaterialCardView) rootView;

    // Because the cast precedes the lookups, a root of another class throws ClassCastException
    // before any child is searched for.
    int id;
    missingId: {
      id = R.id.img_chevron;
      AppCompatImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.space_margin_bottom;
      // findChildViewById is generic, so if the view with this id is not this Space class, the
      // assignment throws ClassCastException rather than reaching the null check.
      Space spaceMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceMarginBottom == null) {
        break missingId;
      }

      id = R.id.txt_add_through_upi;
      AppCompatTextView txtAddThroughUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtAddThroughUpi == null) {
        break missingId;
      }

      id = R.id.txt_neft;
      AppCompatTextView txtNeft = ViewBindings.findChildViewById(rootView, id);
      if (txtNeft == null) {
        break missingId;
      }

      id = R.id.txt_rtgs;
      AppCompatTextView txtRtgs = ViewBindings.findChildViewById(rootView, id);
      if (txtRtgs == null) {
        break missingId;
      }

      return new BankTransferSuggestionCardBinding((MaterialCardView) rootView, cvBank, imgChevron,
          spaceMarginBottom, txtAddThroughUpi, txtNeft, txtRtgs);
    }
    // Reached only through a break, where id names the first lookup that came back null. For
    // example, it names txt_neft when the image, space and UPI text exist but txt_neft does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
