/*
 * Holds typed references to the eight views of the wallet portfolio layout, so callers do not
 * repeat id lookups. A caller gets an instance either by inflating the layout through an inflate
 * overload or by passing an already inflated view to bind. Both paths end in bind, which finds
 * each view by id under the root and throws at once if any is absent. The references are final and
 * never change after construction.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ExchangeWalletPortfolioLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mtAddMoney;

  @NonNull
  public final MaterialTextView mtSupport;

  @NonNull
  public final MaterialTextView mtWallet;

  @NonNull
  public final MaterialTextView mtWalletBalance;

  /**
   * Typed as a plain View rather than a Space, so any kind of view carrying this id satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View spaceQuery;

  @NonNull
  public final Space spaceSupport;

  @NonNull
  public final Space spaceWallet;

  @NonNull
  public final View viewWallet;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ExchangeWalletPortfolioLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mtAddMoney, @NonNull MaterialTextView mtSupport,
      @NonNull MaterialTextView mtWallet, @NonNull MaterialTextView mtWalletBalance,
      @NonNull View spaceQuery, @NonNull Space spaceSupport, @NonNull Space spaceWallet,
      @NonNull View viewWallet) {
    this.rootView = rootView;
    this.mtAddMoney = mtAddMoney;
    this.mtSupport = mtSupport;
    this.mtWallet = mtWallet;
    this.mtWalletBalance = mtWalletBalance;
    this.spaceQuery = spaceQuery;
    this.spaceSupport = spaceSupport;
    this.spaceWallet = spaceWallet;
    this.viewWallet = viewWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeWalletPortfolioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when asked. Passing attachToParent true therefore requires a non-null parent.
   * Either way the new tree goes through bind.
   */
  @NonNull
  public static ExchangeWalletPortfolioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_wallet_portfolio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeWalletPortfolioLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // not found. The order of the lookups decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.mtAddMoney;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which is what each null check relies on.
      MaterialButton mtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (mtAddMoney == null) {
        break missingId;
      }

      id = R.id.mtSupport;
      MaterialTextView mtSupport = ViewBindings.findChildViewById(rootView, id);
      if (mtSupport == null) {
        break missingId;
      }

      id = R.id.mtWallet;
      MaterialTextView mtWallet = ViewBindings.findChildViewById(rootView, id);
      if (mtWallet == null) {
        break missingId;
      }

      id = R.id.mtWalletBalance;
      MaterialTextView mtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (mtWalletBalance == null) {
        break missingId;
      }

      id = R.id.spaceQuery;
      View spaceQuery = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuery == null) {
        break missingId;
      }

      id = R.id.spaceSupport;
      Space spaceSupport = ViewBindings.findChildViewById(rootView, id);
      if (spaceSupport == null) {
        break missingId;
      }

      id = R.id.spaceWallet;
      Space spaceWallet = ViewBindings.findChildViewById(rootView, id);
      if (spaceWallet == null) {
        break missingId;
      }

      id = R.id.viewWallet;
      View viewWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewWallet == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ExchangeWalletPortfolioLayoutBinding((ConstraintLayout) rootView, mtAddMoney,
          mtSupport, mtWallet, mtWalletBalance, spaceQuery, spaceSupport, spaceWallet, viewWallet);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. For example, a tree lacking both mtSupport and viewWallet reports only mtSupport,
    // because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
