/*
 * Binds the item_total_balance layout, a MaterialCardView that holds a guideline and six text
 * views for balance and profit figures. The inflate overloads inflate the layout detached, add it
 * to the parent only on request, and then hand the root to bind. bind looks up the seven children
 * in a fixed order and stops at the first one not found, so the binding is created only when all
 * seven exist. The failure names that first missing id. The binding just holds references and
 * writes no text itself.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public final class ItemTotalBalanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A layout guideline, not a visible view, but bind still requires it.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final TextView txtBalanceLabel;

  @NonNull
  public final TextView txtBalancePercentageValue;

  @NonNull
  public final TextView txtPricePercentage;

  @NonNull
  public final TextView txtProfitLabel;

  @NonNull
  public final TextView txtTotalBalance;

  @NonNull
  public final TextView txtTotalProfit;

  /**
   * Private, so callers go through bind, which guarantees that no argument is null.
   */
  private ItemTotalBalanceBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineLeft, @NonNull TextView txtBalanceLabel,
      @NonNull TextView txtBalancePercentageValue, @NonNull TextView txtPricePercentage,
      @NonNull TextView txtProfitLabel, @NonNull TextView txtTotalBalance,
      @NonNull TextView txtTotalProfit) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.txtBalanceLabel = txtBalanceLabel;
    this.txtBalancePercentageValue = txtBalancePercentageValue;
    this.txtPricePercentage = txtPricePercentage;
    this.txtProfitLabel = txtProfitLabel;
    this.txtTotalBalance = txtTotalBalance;
    this.txtTotalProfit = txtTotalProfit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself. The parent is used only
    // for layout parameters.
    View root = inflater.inflate(R.layout.item_total_balance, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalBalanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view. For
    // example, if txtPricePercentage and txtTotalProfit are both missing, the loop stops at the
    // fourth lookup and the error names txtPricePercentage.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.txtBalanceLabel;
      TextView txtBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceLabel == null) {
        break missingId;
      }

      id = R.id.txtBalancePercentageValue;
      TextView txtBalancePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePercentageValue == null) {
        break missingId;
      }

      id = R.id.txtPricePercentage;
      TextView txtPricePercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePercentage == null) {
        break missingId;
      }

      id = R.id.txtProfitLabel;
      TextView txtProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtProfitLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalBalance;
      TextView txtTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBalance == null) {
        break missingId;
      }

      id = R.id.txtTotalProfit;
      TextView txtTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProfit == null) {
        break missingId;
      }

      // The card cast requires the layout root to be a MaterialCardView.
      return new ItemTotalBalanceBinding((MaterialCardView) rootView, guidelineLeft,
          txtBalanceLabel, txtBalancePercentageValue, txtPricePercentage, txtProfitLabel,
          txtTotalBalance, txtTotalProfit);
    }
    // Reached only from a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
