/*
 * Holds typed references to the fourteen child views of the portfolio_exchange_layout card, whose
 * root is a MaterialCardView rather than a ConstraintLayout, so getRoot returns that card type.
 * Both inflate overloads end in bind, which looks up every child by id in declaration order and
 * stops at the first one it cannot find. Only when all fourteen are present does it build the
 * instance, so a held instance has every field set. Callers reach the views through the public
 * final fields.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class PortfolioExchangeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline g1;

  /**
   * A ConstraintLayout Group; changing its visibility applies to all views it references, so one
   * call shows or hides them together.
   */
  @NonNull
  public final Group groupExchangeData;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialTextView mtCurrent;

  @NonNull
  public final MaterialTextView mtCurrentValue;

  @NonNull
  public final MaterialTextView mtExchangeName;

  @NonNull
  public final MaterialTextView mtInvested;

  @NonNull
  public final MaterialTextView mtInvestedValue;

  @NonNull
  public final MaterialTextView mtPnl;

  @NonNull
  public final MaterialTextView mtPnlPercent;

  @NonNull
  public final MaterialTextView mtPnlValue;

  @NonNull
  public final Space spaceTopMargin;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final View viewSeperator;

  /**
   * Private so instances come only from bind, after each view has been checked for null.
   */
  private PortfolioExchangeLayoutBinding(@NonNull MaterialCardView rootView, @NonNull Guideline g1,
      @NonNull Group groupExchangeData, @NonNull AppCompatImageView ivCoin,
      @NonNull MaterialTextView mtCurrent, @NonNull MaterialTextView mtCurrentValue,
      @NonNull MaterialTextView mtExchangeName, @NonNull MaterialTextView mtInvested,
      @NonNull MaterialTextView mtInvestedValue, @NonNull MaterialTextView mtPnl,
      @NonNull MaterialTextView mtPnlPercent, @NonNull MaterialTextView mtPnlValue,
      @NonNull Space spaceTopMargin, @NonNull Space spaceView, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.g1 = g1;
    this.groupExchangeData = groupExchangeData;
    this.ivCoin = ivCoin;
    this.mtCurrent = mtCurrent;
    this.mtCurrentValue = mtCurrentValue;
    this.mtExchangeName = mtExchangeName;
    this.mtInvested = mtInvested;
    this.mtInvestedValue = mtInvestedValue;
    this.mtPnl = mtPnl;
    this.mtPnlPercent = mtPnlPercent;
    this.mtPnlValue = mtPnlValue;
    this.spaceTopMargin = spaceTopMargin;
    this.spaceView = spaceView;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the card from it, while false keeps
    // the card unattached and makes inflate return the card itself; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.portfolio_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioExchangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is reassigned
    // before each lookup so that path knows which view was absent.
    missingId: {
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.group_exchange_data;
      Group groupExchangeData = ViewBindings.findChildViewById(rootView, id);
      if (groupExchangeData == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.mtCurrent;
      MaterialTextView mtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrent == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue;
      MaterialTextView mtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue == null) {
        break missingId;
      }

      id = R.id.mtExchangeName;
      MaterialTextView mtExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (mtExchangeName == null) {
        break missingId;
      }

      id = R.id.mtInvested;
      MaterialTextView mtInvested = ViewBindings.findChildViewById(rootView, id);
      if (mtInvested == null) {
        break missingId;
      }

      id = R.id.mtInvestedValue;
      MaterialTextView mtInvestedValue = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedValue == null) {
        break missingId;
      }

      id = R.id.mtPnl;
      MaterialTextView mtPnl = ViewBindings.findChildViewById(rootView, id);
      if (mtPnl == null) {
        break missingId;
      }

      id = R.id.mtPnlPercent;
      MaterialTextView mtPnlPercent = ViewBindings.findChildViewById(rootView, id);
      if (mtPnlPercent == null) {
        break missingId;
      }

      id = R.id.mtPnlValue;
      MaterialTextView mtPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (mtPnlValue == null) {
        break missingId;
      }

      id = R.id.space_top_margin;
      Space spaceTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopMargin == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all fourteen lookups succeed; a root of
      // another type throws ClassCastException here.
      return new PortfolioExchangeLayoutBinding((MaterialCardView) rootView, g1, groupExchangeData,
          ivCoin, mtCurrent, mtCurrentValue, mtExchangeName, mtInvested, mtInvestedValue, mtPnl,
          mtPnlPercent, mtPnlValue, spaceTopMargin, spaceView, viewSeperator);
    }
    // getResourceName turns the int id into its package:type/entry name, e.g. an absent
    // mtPnlPercent gives a message ending in id/mtPnlPercent, after the lookups for g1 through
    // mtPnl have all passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
