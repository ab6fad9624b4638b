/*
 * Binds the item_crypto_holding_title layout, rooted in a ConstraintLayout, to a guideline and a
 * text view. inflate creates the tree and passes its root to bind. bind looks up guidelineLeft and
 * then the coins text by id, and throws with the first missing id's resource name.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ItemCryptoHoldingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final TextView txtCoins;

  /**
   * Private, so instances exist only after both lookups succeed.
   */
  private ItemCryptoHoldingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull TextView txtCoins) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoHoldingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. addView does it when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemCryptoHoldingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crypto_holding_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the two children in order, so a layout missing both is reported as missing
   * guidelineLeft.
   */
  @NonNull
  public static ItemCryptoHoldingTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      // The resource id is txt_coins while the field is txtCoins, so a failure here reports the
      // txt_coins resource name.
      id = R.id.txt_coins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a non-ConstraintLayout root with both ids fails here
      // with ClassCastException.
      return new ItemCryptoHoldingTitleBinding((ConstraintLayout) rootView, guidelineLeft,
          txtCoins);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
