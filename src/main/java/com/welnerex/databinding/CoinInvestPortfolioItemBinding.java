/*
 * Holds typed references to the coin_invest_portfolio_item layout, whose ConstraintLayout root
 * also serves as the cvCoinPortfolio field, plus an image, two text views, a spacer and a plain
 * view. inflate builds the layout, attaches it only on request, and passes the root to bind. bind
 * resolves the five remaining children by id and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class CoinInvestPortfolioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns; it comes from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cvCoinPortfolio;

  @NonNull
  public final AppCompatImageView ivCoinGroup;

  @NonNull
  public final MaterialTextView mtCoinDescription;

  @NonNull
  public final MaterialTextView mtCoinTitle;

  /**
   * This is androidx.legacy.widget.Space, so the spaceCoin view must be that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Space spaceCoin;

  @NonNull
  public final View viewCoin;

  private CoinInvestPortfolioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCoinPortfolio, @NonNull AppCompatImageView ivCoinGroup,
      @NonNull MaterialTextView mtCoinDescription, @NonNull MaterialTextView mtCoinTitle,
      @NonNull Space spaceCoin, @NonNull View viewCoin) {
    this.rootView = rootView;
    this.cvCoinPortfolio = cvCoinPortfolio;
    this.ivCoinGroup = ivCoinGroup;
    this.mtCoinDescription = mtCoinDescription;
    this.mtCoinTitle = mtCoinTitle;
    this.spaceCoin = spaceCoin;
    this.viewCoin = viewCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinInvestPortfolioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinInvestPortfolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than parent. Attaching, when
    // requested, is done with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.coin_invest_portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinInvestPortfolioItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast at the top of this block runs before any lookup, so a root that is not a
    // ConstraintLayout throws a ClassCastException before any child is checked.
    missingId: {
      // The root view itself is the portfolio container
      ConstraintLayout cvCoinPortfolio = (ConstraintLayout) rootView;

      id = R.id.ivCoinGroup;
      AppCompatImageView ivCoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinGroup == null) {
        break missingId;
      }

      id = R.id.mtCoinDescription;
      MaterialTextView mtCoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinDescription == null) {
        break missingId;
      }

      id = R.id.mtCoinTitle;
      MaterialTextView mtCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinTitle == null) {
        break missingId;
      }

      id = R.id.spaceCoin;
      Space spaceCoin = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoin == null) {
        break missingId;
      }

      id = R.id.viewCoin;
      View viewCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewCoin == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvCoinPortfolio, so both fields
      // refer to the same layout.
      return new CoinInvestPortfolioItemBinding((ConstraintLayout) rootView, cvCoinPortfolio,
          ivCoinGroup, mtCoinDescription, mtCoinTitle, spaceCoin, viewCoin);
    }
    // getResourceName returns the full package:type/entry name of the missing id, and that name is
    // what the exception message contains.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
