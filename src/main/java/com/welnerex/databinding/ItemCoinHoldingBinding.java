/*
 * Gives typed access to the views of the item_coin_holding layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind. bind finds each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Every field is final and is
 * set once by the private constructor, so a binding always points at the view tree it was built
 * from.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ItemCoinHoldingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind only casts it to LinearLayout after all child lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child found by id under the root in bind, and none can be null once a
   * binding exists.
   */
  @NonNull
  public final AppCompatImageView coinThumbnail;

  @NonNull
  public final Guideline guidelineLeft1;

  @NonNull
  public final Guideline guidelineRight2;

  @NonNull
  public final TextView txtCoinCode;

  @NonNull
  public final TextView txtCoinName;

  @NonNull
  public final TextView txtHolding;

  @NonNull
  public final TextView txtHoldingPercentage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPricePercentageValue;

  /**
   * Private, so an instance only comes from bind, after every lookup has succeeded.
   */
  private ItemCoinHoldingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView coinThumbnail, @NonNull Guideline guidelineLeft1,
      @NonNull Guideline guidelineRight2, @NonNull TextView txtCoinCode,
      @NonNull TextView txtCoinName, @NonNull TextView txtHolding,
      @NonNull TextView txtHoldingPercentage, @NonNull TextView txtPrice,
      @NonNull TextView txtPricePercentageValue) {
    this.rootView = rootView;
    this.coinThumbnail = coinThumbnail;
    this.guidelineLeft1 = guidelineLeft1;
    this.guidelineRight2 = guidelineRight2;
    this.txtCoinCode = txtCoinCode;
    this.txtCoinName = txtCoinName;
    this.txtHolding = txtHolding;
    this.txtHoldingPercentage = txtHoldingPercentage;
    this.txtPrice = txtPrice;
    this.txtPricePercentageValue = txtPricePercentageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false. The parent then only supplies layout
   * parameters, and attaching happens through addView. A true flag with a null parent therefore
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ItemCoinHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself, not the parent, even when the root was added to the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided all nine child ids are present beneath it.
   */
  @NonNull
  public static ItemCoinHoldingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id just
      // searched for. For example, if txtCoinName is absent, the four lookups before it succeed,
      // id is left at R.id.txtCoinName, and that name appears in the message.
      id = R.id.coinThumbnail;
      AppCompatImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.guidelineLeft1;
      Guideline guidelineLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft1 == null) {
        break missingId;
      }

      id = R.id.guidelineRight2;
      Guideline guidelineRight2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = R.id.txtCoinCode;
      TextView txtCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinCode == null) {
        break missingId;
      }

      id = R.id.txtCoinName;
      TextView txtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinName == null) {
        break missingId;
      }

      id = R.id.txtHolding;
      TextView txtHolding = ViewBindings.findChildViewById(rootView, id);
      if (txtHolding == null) {
        break missingId;
      }

      id = R.id.txtHoldingPercentage;
      TextView txtHoldingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldingPercentage == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPricePercentageValue;
      TextView txtPricePercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePercentageValue == null) {
        break missingId;
      }

      // The cast comes after every child was found. A root that is not a LinearLayout but has all
      // nine ids therefore fails here with ClassCastException, not with the missing-view message.
      return new ItemCoinHoldingBinding((LinearLayout) rootView, coinThumbnail, guidelineLeft1,
          guidelineRight2, txtCoinCode, txtCoinName, txtHolding, txtHoldingPercentage, txtPrice,
          txtPricePercentageValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, and the views found before the break are discarded with the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
