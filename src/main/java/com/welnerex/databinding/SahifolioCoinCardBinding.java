/*
 * Holds typed references to the root and fifteen child views of a coin card, found once by id so
 * callers can set text, images and buttons without searching again. A caller either calls inflate,
 * which builds the layout and passes its root to bind, or calls bind on a root it already has.
 * bind looks up the children in a fixed order and stops at the first one that is absent, turning
 * that id into a resource name for the exception message. Only a complete set reaches the private
 * constructor, so a binding never holds a gap.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Typed references to the views of sahifolio_coin_card, one coin of a sahifolio; gpCoinTitle holds
 * the coin icon and name. Each is set once in the constructor and is never null afterwards.
 */
public final class SahifolioCoinCardBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object passed to bind, after a cast, so holding the
   * binding keeps the whole view tree reachable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group draws nothing itself. Setting its visibility applies to every view it
   * references, so the icon and name can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group gpCoinTitle;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivSahiRight;

  /**
   * Neither button gets a listener here, so callers must attach their own.
   */
  @NonNull
  public final MaterialButton mbInvestPoint;

  @NonNull
  public final MaterialButton mbRedeemPoint;

  @NonNull
  public final MaterialTextView mtAverageValue;

  @NonNull
  public final MaterialTextView mtCoin;

  @NonNull
  public final MaterialTextView mtCoinDetails;

  @NonNull
  public final MaterialTextView mtCurrentGainValue;

  @NonNull
  public final MaterialTextView mtCurrentPointValue;

  @NonNull
  public final MaterialTextView mtCurrentPriceValue;

  @NonNull
  public final MaterialTextView mtHoldingsValue;

  @NonNull
  public final MaterialTextView mtInvestedPointValue;

  @NonNull
  public final MaterialTextView mtOverallValue;

  @NonNull
  public final MaterialTextView mtSahifolioTitle;

  /**
   * Private, so bind is the only way to build one. It stores the references without checking them
   * and relies on bind having already rejected any null.
   */
  private SahifolioCoinCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpCoinTitle,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivSahiRight,
      @NonNull MaterialButton mbInvestPoint, @NonNull MaterialButton mbRedeemPoint,
      @NonNull MaterialTextView mtAverageValue, @NonNull MaterialTextView mtCoin,
      @NonNull MaterialTextView mtCoinDetails, @NonNull MaterialTextView mtCurrentGainValue,
      @NonNull MaterialTextView mtCurrentPointValue, @NonNull MaterialTextView mtCurrentPriceValue,
      @NonNull MaterialTextView mtHoldingsValue, @NonNull MaterialTextView mtInvestedPointValue,
      @NonNull MaterialTextView mtOverallValue, @NonNull MaterialTextView mtSahifolioTitle) {
    this.rootView = rootView;
    this.gpCoinTitle = gpCoinTitle;
    this.ivCoin = ivCoin;
    this.ivSahiRight = ivSahiRight;
    this.mbInvestPoint = mbInvestPoint;
    this.mbRedeemPoint = mbRedeemPoint;
    this.mtAverageValue = mtAverageValue;
    this.mtCoin = mtCoin;
    this.mtCoinDetails = mtCoinDetails;
    this.mtCurrentGainValue = mtCurrentGainValue;
    this.mtCurrentPointValue = mtCurrentPointValue;
    this.mtCurrentPriceValue = mtCurrentPriceValue;
    this.mtHoldingsValue = mtHoldingsValue;
    this.mtInvestedPointValue = mtInvestedPointValue;
    this.mtOverallValue = mtOverallValue;
    this.mtSahifolioTitle = mtSahifolioTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's layout_
   * attributes are dropped and whoever adds the view later must supply params.
   */
  @NonNull
  public static SahifolioCoinCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioCoinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.sahifolio_coin_card, parent, false);
    // The parent is still passed to inflate above even when attachToParent is false, so the root
    // gets layout params that fit that parent. Only the addView step depends on the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root stays in parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Each lookup searches the subtree below rootView and takes the first match, so an id used twice
   * in the layout binds whichever view is found first. The method accepts any root that carries
   * these ids, not only one made by inflate.
   */
  @NonNull
  public static SahifolioCoinCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is gpCoinTitle, ivCoin, ivSahiRight, mbInvestPoint, mbRedeemPoint,
    // mtAverageValue, mtCoin, mtCoinDetails, mtCurrentGainValue, mtCurrentPointValue,
    // mtCurrentPriceValue, mtHoldingsValue, mtInvestedPointValue, mtOverallValue, mtSahifolioTitle.
    missingId: {
      id = R.id.gpCoinTitle;
      Group gpCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpCoinTitle == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // Example: if ivSahiRight were absent, the lookups for gpCoinTitle and ivCoin would succeed,
      // id would then hold R.id.ivSahiRight, and the break would skip the constructor and reach
      // the exception with that id.
      id = R.id.ivSahiRight;
      AppCompatImageView ivSahiRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSahiRight == null) {
        break missingId;
      }

      id = R.id.mbInvestPoint;
      MaterialButton mbInvestPoint = ViewBindings.findChildViewById(rootView, id);
      if (mbInvestPoint == null) {
        break missingId;
      }

      id = R.id.mbRedeemPoint;
      MaterialButton mbRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemPoint == null) {
        break missingId;
      }

      id = R.id.mtAverageValue;
      MaterialTextView mtAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (mtAverageValue == null) {
        break missingId;
      }

      id = R.id.mtCoin;
      MaterialTextView mtCoin = ViewBindings.findChildViewById(rootView, id);
      if (mtCoin == null) {
        break missingId;
      }

      id = R.id.mtCoinDetails;
      MaterialTextView mtCoinDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinDetails == null) {
        break missingId;
      }

      id = R.id.mtCurrentGainValue;
      MaterialTextView mtCurrentGainValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentGainValue == null) {
        break missingId;
      }

      id = R.id.mtCurrentPointValue;
      MaterialTextView mtCurrentPointValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPointValue == null) {
        break missingId;
      }

      id = R.id.mtCurrentPriceValue;
      MaterialTextView mtCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.mtHoldingsValue;
      MaterialTextView mtHoldingsValue = ViewBindings.findChildViewById(rootView, id);
      if (mtHoldingsValue == null) {
        break missingId;
      }

      id = R.id.mtInvestedPointValue;
      MaterialTextView mtInvestedPointValue = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedPointValue == null) {
        break missingId;
      }

      id = R.id.mtOverallValue;
      MaterialTextView mtOverallValue = ViewBindings.findChildViewById(rootView, id);
      if (mtOverallValue == null) {
        break missingId;
      }

      id = R.id.mtSahifolioTitle;
      MaterialTextView mtSahifolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSahifolioTitle == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new SahifolioCoinCardBinding((ConstraintLayout) rootView, gpCoinTitle, ivCoin,
          ivSahiRight, mbInvestPoint, mbRedeemPoint, mtAverageValue, mtCoin, mtCoinDetails,
          mtCurrentGainValue, mtCurrentPointValue, mtCurrentPriceValue, mtHoldingsValue,
          mtInvestedPointValue, mtOverallValue, mtSahifolioTitle);
    }
    // getResourceName returns the package:type/entry form, so the message names the view as it is
    // written in the layout. The call itself throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
