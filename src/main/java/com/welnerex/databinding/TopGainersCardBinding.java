/*
 * Holds typed references to the nine child views of the top_gainers_card layout, whose root is a
 * MaterialCardView. Control goes from either inflate overload into bind, or straight into bind for
 * a root inflated elsewhere. bind checks each id in turn and stops at the first one it cannot
 * find, throwing with that id's resource name. When all ids are found, it returns an instance with
 * every field set.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public final class TopGainersCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clTopGainersCard;

  @NonNull
  public final AppCompatImageView imgCoin;

  /**
   * The three Space fields are bound like the other views, so space_bottom, space_margin_bottom
   * and space_top must each exist in the layout even though they show no content.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceMarginBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView txtCoin;

  @NonNull
  public final AppCompatTextView txtCoinPrice;

  @NonNull
  public final AppCompatTextView txtCoinPriceGain;

  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance passes the null checks in bind first.
   */
  private TopGainersCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clTopGainersCard, @NonNull AppCompatImageView imgCoin,
      @NonNull Space spaceBottom, @NonNull Space spaceMarginBottom, @NonNull Space spaceTop,
      @NonNull AppCompatTextView txtCoin, @NonNull AppCompatTextView txtCoinPrice,
      @NonNull AppCompatTextView txtCoinPriceGain, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clTopGainersCard = clTopGainersCard;
    this.imgCoin = imgCoin;
    this.spaceBottom = spaceBottom;
    this.spaceMarginBottom = spaceMarginBottom;
    this.spaceTop = spaceTop;
    this.txtCoin = txtCoin;
    this.txtCoinPrice = txtCoinPrice;
    this.txtCoinPriceGain = txtCoinPriceGain;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopGainersCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the inflated card detached and
    // without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopGainersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater while passing false lets it size the root for that
    // container. The addView below does the attaching, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.top_gainers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopGainersCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in the order of the constructor arguments. For example, if img_coin and
    // txt_coin are both missing, the break happens at img_coin and that is the id reported.
    missingId: {
      id = R.id.clTopGainersCard;
      ConstraintLayout clTopGainersCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopGainersCard == null) {
        break missingId;
      }

      id = R.id.img_coin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_margin_bottom;
      Space spaceMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceMarginBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      AppCompatTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_price;
      AppCompatTextView txtCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPrice == null) {
        break missingId;
      }

      id = R.id.txt_coin_price_gain;
      AppCompatTextView txtCoinPriceGain = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPriceGain == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All nine lookups returned non-null views by this point. The cast throws ClassCastException
      // if the root is not a MaterialCardView.
      return new TopGainersCardBinding((MaterialCardView) rootView, clTopGainersCard, imgCoin,
          spaceBottom, spaceMarginBottom, spaceTop, txtCoin, txtCoinPrice, txtCoinPriceGain, viewBg);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
