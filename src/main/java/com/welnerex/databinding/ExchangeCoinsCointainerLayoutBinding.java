/*
 * Holds references to the six required children of the exchange_coins_cointainer_layout
 * ConstraintLayout: two guidelines, three text views and a RecyclerView. inflate creates the tree
 * and passes its root to bind. bind looks up g2, g3, mtAsset, mtCurrentTitle, mtInvest and
 * rvCoinList in that order, then either builds the holder or throws NullPointerException for the
 * first id it cannot find.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ExchangeCoinsCointainerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helper views, yet each must still be present in the tree under
   * its id or bind fails.
   */
  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final MaterialTextView mtAsset;

  @NonNull
  public final MaterialTextView mtCurrentTitle;

  @NonNull
  public final MaterialTextView mtInvest;

  @NonNull
  public final RecyclerView rvCoinList;

  private ExchangeCoinsCointainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline g2, @NonNull Guideline g3, @NonNull MaterialTextView mtAsset,
      @NonNull MaterialTextView mtCurrentTitle, @NonNull MaterialTextView mtInvest,
      @NonNull RecyclerView rvCoinList) {
    this.rootView = rootView;
    this.g2 = g2;
    this.g3 = g3;
    this.mtAsset = mtAsset;
    this.mtCurrentTitle = mtCurrentTitle;
    this.mtInvest = mtInvest;
    this.rvCoinList = rvCoinList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCoinsCointainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCoinsCointainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root whether or not it gets attached, because attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.exchange_coins_cointainer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; the cast in the return runs last, after
   * every child lookup.
   */
  @NonNull
  public static ExchangeCoinsCointainerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For instance, with g2 and g3 present but mtAsset missing, the break exits with id equal to
    // R.id.mtAsset and the throw below names it.
    missingId: {
      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.mtAsset;
      MaterialTextView mtAsset = ViewBindings.findChildViewById(rootView, id);
      if (mtAsset == null) {
        break missingId;
      }

      id = R.id.mtCurrentTitle;
      MaterialTextView mtCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentTitle == null) {
        break missingId;
      }

      id = R.id.mtInvest;
      MaterialTextView mtInvest = ViewBindings.findChildViewById(rootView, id);
      if (mtInvest == null) {
        break missingId;
      }

      id = R.id.rvCoinList;
      RecyclerView rvCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinList == null) {
        break missingId;
      }

      return new ExchangeCoinsCointainerLayoutBinding((ConstraintLayout) rootView, g2, g3, mtAsset,
          mtCurrentTitle, mtInvest, rvCoinList);
    }
    // The exception is unchecked, so callers of inflate or bind have no checked failure to handle,
    // and a layout missing a view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
