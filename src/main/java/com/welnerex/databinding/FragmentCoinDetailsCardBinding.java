/*
 * Binds the views of the fragment_coin_details_card layout to typed final fields: twenty-one
 * children found by id plus the root itself. An instance comes from an inflate overload, which
 * inflates the layout and hands its root to bind, or from bind called on a view inflated
 * elsewhere. bind looks up the children in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. The root is stored twice, as the private field
 * returned by getRoot and as the public cvPoll field, because cvPoll is taken from the root rather
 * than searched for.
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

public final class FragmentCoinDetailsCardBinding implements ViewBinding {
  /**
   * The same object as cvPoll. It is private, so the ViewBinding contract exposes it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final ImageView coinThumbnail;

  @NonNull
  public final MaterialCardView cvNews;

  /**
   * Not a separate child: bind assigns the root view here, so this field can never be reported
   * missing, and changes made through it apply to the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout cvPoll;

  @NonNull
  public final TextView mtCirculatingSupply;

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

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller. It supplies all twenty-two views already checked for null,
   * with rootView and cvPoll being the same instance.
   */
  private FragmentCoinDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull ImageView coinThumbnail,
      @NonNull MaterialCardView cvNews, @NonNull ConstraintLayout cvPoll,
      @NonNull TextView mtCirculatingSupply, @NonNull TextView mtCirculatingSupplyValue,
      @NonNull TextView mtCurrentPrice, @NonNull TextView mtCurrentPriceValue,
      @NonNull TextView mtFullyDilutedValuation, @NonNull TextView mtFullyDilutedValuationValue,
      @NonNull TextView mtKeyMetric, @NonNull TextView mtMarketCap,
      @NonNull TextView mtMarketCapValue, @NonNull TextView mtPercentageChange,
      @NonNull TextView mtPercentageChangeValue, @NonNull TextView mtTotalSupply,
      @NonNull TextView mtTotalSupplyValue, @NonNull TextView mtTradingVolume,
      @NonNull TextView mtTradingVolumeValue, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.coinThumbnail = coinThumbnail;
    this.cvNews = cvNews;
    this.cvPoll = cvPoll;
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
    // Returns the same instance that cvPoll holds.
    return rootView;
  }

  @NonNull
  public static FragmentCoinDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters, while the call returns the root itself instead of the parent. Attaching is done
    // by hand afterwards, so a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_coin_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinDetailsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup jumps straight to the throw below. Because id is set just before each
    // search, it holds the id that failed. For example, it is R.id.mtKeyMetric when that view is
    // absent and the nine lookups before it succeeded. Lookups follow the order of the fields, so
    // the reported id is the earliest missing view in that order.
    missingId: {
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

      // The root is cast here, after only three lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this point rather than the missing-view exception.
      // id is left unchanged because no search happens.
      ConstraintLayout cvPoll = (ConstraintLayout) rootView;

      id = R.id.mtCirculatingSupply;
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

      // This is the last lookup; passing this check means all twenty-one children exist.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and again as cvPoll. This cast
      // repeats one that already succeeded at the cvPoll step.
      return new FragmentCoinDetailsCardBinding((ConstraintLayout) rootView, chActionDetails,
          coinThumbnail, cvNews, cvPoll, mtCirculatingSupply, mtCirculatingSupplyValue,
          mtCurrentPrice, mtCurrentPriceValue, mtFullyDilutedValuation,
          mtFullyDilutedValuationValue, mtKeyMetric, mtMarketCap, mtMarketCapValue,
          mtPercentageChange, mtPercentageChangeValue, mtTotalSupply, mtTotalSupplyValue,
          mtTradingVolume, mtTradingVolumeValue, txtSubtitle, txtTitle, viewLine);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, for example one ending in id/viewLine when only that last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
