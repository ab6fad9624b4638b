/*
 * Binds the coin_details_card_item tree: a ConstraintLayout root and 21 required descendants. Most
 * are TextViews, and seven metrics appear as pairs: one field named after the metric and a second
 * with the suffix Value. The other descendants are mtKeyMetric, a title, a subtitle, a thumbnail,
 * a chip, a card and a plain View called viewLine. bind resolves the children one by one in
 * alphabetical ID order and stops at the first gap, while inflate only builds the tree and
 * delegates to bind. The class stores references only; filling in text is left to whoever holds
 * the binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.welnerex.R;

public final class CoinDetailsCardItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree, returned by getRoot; unlike the carousel item
   * binding, the card here (cvNews) is a separate descendant, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final ImageView coinThumbnail;

  /**
   * Found by a descendant lookup like every other child, so this card sits inside the root rather
   * than being it.
   */
  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final TextView mtCirculatingSupply;

  /**
   * Each Value field mirrors the label field before it; a new metric needs both IDs in the layout,
   * or bind throws for whichever comes first alphabetically.
   */
  @NonNull
  public final TextView mtCirculatingSupplyValue;

  @NonNull
  public final TextView mtCurrentPrice;

  @NonNull
  public final TextView mtCurrentPriceValue;

  @NonNull
  public final TextView mtFullyDilutedValuation;

  @NonNull
  public final TextView mtFullyDilutedValuationValue;

  /**
   * Has no Value partner, unlike the metric fields around it.
   */
  @NonNull
  public final TextView mtKeyMetric;

  @NonNull
  public final TextView mtMarketCap;

  @NonNull
  public final TextView mtMarketCapValue;

  @NonNull
  public final TextView mtPercentageChange;

  @NonNull
  public final TextView mtPercentageChangeValue;

  @NonNull
  public final TextView mtTotalSupply;

  @NonNull
  public final TextView mtTotalSupplyValue;

  @NonNull
  public final TextView mtTradingVolume;

  @NonNull
  public final TextView mtTradingVolumeValue;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root and all 21 children in field order; bind is its only caller, and it calls it
   * only after every lookup has succeeded.
   */
  private CoinDetailsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull ImageView coinThumbnail,
      @NonNull MaterialCardView cvNews, @NonNull TextView mtCirculatingSupply,
      @NonNull TextView mtCirculatingSupplyValue, @NonNull TextView mtCurrentPrice,
      @NonNull TextView mtCurrentPriceValue, @NonNull TextView mtFullyDilutedValuation,
      @NonNull TextView mtFullyDilutedValuationValue, @NonNull TextView mtKeyMetric,
      @NonNull TextView mtMarketCap, @NonNull TextView mtMarketCapValue,
      @NonNull TextView mtPercentageChange, @NonNull TextView mtPercentageChangeValue,
      @NonNull TextView mtTotalSupply, @NonNull TextView mtTotalSupplyValue,
      @NonNull TextView mtTradingVolume, @NonNull TextView mtTradingVolumeValue,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.coinThumbnail = coinThumbnail;
    this.cvNews = cvNews;
    this.mtCirculatingSupply = mtCirculatingSupply;
    this.mtCirculatingSupplyValue = mtCirculatingSupplyValue;
    this.mtCurrentPrice = mtCurrentPrice;
    this.mtCurrentPriceValue = mtCurrentPriceValue;
    this.mtFullyDilutedValuation = mtFullyDilutedValuation;
    this.mtFullyDilutedValuationValue = mtFullyDilutedValuationValue;
    this.mtKeyMetric = mtKeyMetric;
    this.mtMarketCap = mtMarketCap;
    this.mtMarketCapValue = mtMarketCapValue;
    this.mtPercentageChange = mtPercentageChange;
    this.mtPercentageChangeValue = mtPercentageChangeValue;
    this.mtTotalSupply = mtTotalSupply;
    this.mtTotalSupplyValue = mtTotalSupplyValue;
    this.mtTradingVolume = mtTradingVolume;
    this.mtTradingVolumeValue = mtTradingVolumeValue;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return the parent
    // instead of the layout root bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.coin_details_card_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDetailsCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // Because lookups go in alphabetical ID order, a tree missing both txtTitle and mtMarketCap
      // reports mtMarketCap, since it is tried first.
      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.coinThumbnail;
      ImageView coinThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coinThumbnail == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.mtCirculatingSupply;
      // The metric lookups follow the same pattern: each assigns id first, so a failure leaves the
      // exact missing ID in id for the message.
      TextView mtCirculatingSupply = ViewBindings.findChildViewById(rootView, id);
      if (mtCirculatingSupply == null) {
        break missingId;
      }

      id = R.id.mtCirculatingSupplyValue;
      TextView mtCirculatingSupplyValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCirculatingSupplyValue == null) {
        break missingId;
      }

      id = R.id.mtCurrentPrice;
      TextView mtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.mtCurrentPriceValue;
      TextView mtCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.mtFullyDilutedValuation;
      TextView mtFullyDilutedValuation = ViewBindings.findChildViewById(rootView, id);
      if (mtFullyDilutedValuation == null) {
        break missingId;
      }

      id = R.id.mtFullyDilutedValuationValue;
      TextView mtFullyDilutedValuationValue = ViewBindings.findChildViewById(rootView, id);
      if (mtFullyDilutedValuationValue == null) {
        break missingId;
      }

      id = R.id.mtKeyMetric;
      TextView mtKeyMetric = ViewBindings.findChildViewById(rootView, id);
      if (mtKeyMetric == null) {
        break missingId;
      }

      id = R.id.mtMarketCap;
      TextView mtMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (mtMarketCap == null) {
        break missingId;
      }

      id = R.id.mtMarketCapValue;
      TextView mtMarketCapValue = ViewBindings.findChildViewById(rootView, id);
      if (mtMarketCapValue == null) {
        break missingId;
      }

      id = R.id.mtPercentageChange;
      TextView mtPercentageChange = ViewBindings.findChildViewById(rootView, id);
      if (mtPercentageChange == null) {
        break missingId;
      }

      id = R.id.mtPercentageChangeValue;
      TextView mtPercentageChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (mtPercentageChangeValue == null) {
        break missingId;
      }

      id = R.id.mtTotalSupply;
      TextView mtTotalSupply = ViewBindings.findChildViewById(rootView, id);
      if (mtTotalSupply == null) {
        break missingId;
      }

      id = R.id.mtTotalSupplyValue;
      TextView mtTotalSupplyValue = ViewBindings.findChildViewById(rootView, id);
      if (mtTotalSupplyValue == null) {
        break missingId;
      }

      id = R.id.mtTradingVolume;
      TextView mtTradingVolume = ViewBindings.findChildViewById(rootView, id);
      if (mtTradingVolume == null) {
        break missingId;
      }

      id = R.id.mtTradingVolumeValue;
      TextView mtTradingVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (mtTradingVolumeValue == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Since the result is a plain View, this lookup fails only when nothing under the root
      // carries this ID.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException here even though all 21 children were found.
      return new CoinDetailsCardItemBinding((ConstraintLayout) rootView, chActionDetails,
          coinThumbnail, cvNews, mtCirculatingSupply, mtCirculatingSupplyValue, mtCurrentPrice,
          mtCurrentPriceValue, mtFullyDilutedValuation, mtFullyDilutedValuationValue, mtKeyMetric,
          mtMarketCap, mtMarketCapValue, mtPercentageChange, mtPercentageChangeValue, mtTotalSupply,
          mtTotalSupplyValue, mtTradingVolume, mtTradingVolumeValue, txtSubtitle, txtTitle,
          viewLine);
    }
    // Converts the ID of the first missing child to its resource name, such as one ending in
    // id/cvNews, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
