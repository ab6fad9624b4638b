/*
 * Wraps the view tree of the invest_fragment_exit_exchange_success layout and exposes each of its
 * sixteen identified child views as a typed, non-null field. Callers either inflate the layout
 * through one of the two inflate methods, which both finish in bind, or pass an already inflated
 * root straight to bind. bind looks up every child by resource id in a fixed order and builds the
 * instance only when all are found; otherwise it throws and no binding exists. The instance holds
 * no state beyond these references, and getRoot hands back the layout's root.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once in the private constructor, so the references never change after bind.
 */
public final class InvestFragmentExitExchangeSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed as ConstraintLayout through getRoot,
   * which is why bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btEnroll;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinBuy;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvCoinPrice;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvExchangeName;

  /**
   * Typed as MaterialButton, not a text view, because bind looks it up under R.id.tvInvestment and
   * assigns it to a MaterialButton variable; a different widget under that id in the layout would
   * fail with a ClassCastException.
   */
  @NonNull
  public final MaterialButton tvInvestment;

  @NonNull
  public final AppCompatTextView tvOrderName;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvSuccess;

  /**
   * Plain View, so only View-level operations such as visibility, background or listeners are
   * available without a cast.
   */
  @NonNull
  public final View viewCoinDetals;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument was found and is non-null.
   */
  private InvestFragmentExitExchangeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btEnroll, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivSuccess, @NonNull Space spaceCenter,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvCoinBuy,
      @NonNull AppCompatTextView tvCoinName, @NonNull AppCompatTextView tvCoinPrice,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvExchange,
      @NonNull AppCompatTextView tvExchangeName, @NonNull MaterialButton tvInvestment,
      @NonNull AppCompatTextView tvOrderName, @NonNull AppCompatTextView tvOrderType,
      @NonNull AppCompatTextView tvSuccess, @NonNull View viewCoinDetals) {
    this.rootView = rootView;
    this.btEnroll = btEnroll;
    this.ivCross = ivCross;
    this.ivSuccess = ivSuccess;
    this.spaceCenter = spaceCenter;
    this.tvCoin = tvCoin;
    this.tvCoinBuy = tvCoinBuy;
    this.tvCoinName = tvCoinName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvDetails = tvDetails;
    this.tvExchange = tvExchange;
    this.tvExchangeName = tvExchangeName;
    this.tvInvestment = tvInvestment;
    this.tvOrderName = tvOrderName;
    this.tvOrderType = tvOrderType;
    this.tvSuccess = tvSuccess;
    this.viewCoinDetals = viewCoinDetals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater applies none of the root's XML layout params; use
   * the three-argument form when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static InvestFragmentExitExchangeSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentExitExchangeSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's own root rather than the parent;
    // the parent only serves to build matching layout params.
    View root = inflater.inflate(R.layout.invest_fragment_exit_exchange_success, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, such as a root inflated elsewhere; rootView
   * itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static InvestFragmentExitExchangeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the same error path below, with id still
    // holding the id that was not found.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view; lookups run in
      // this order, so if both btEnroll and ivCross are missing only btEnroll is reported.
      id = R.id.btEnroll;
      MaterialButton btEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btEnroll == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The layout id space_center maps to the camel-case field spaceCenter; callers use the field
      // name, not the id.
      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinBuy;
      AppCompatTextView tvCoinBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBuy == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      AppCompatTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvCoinPrice;
      AppCompatTextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      AppCompatTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExchangeName;
      AppCompatTextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      MaterialButton tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      AppCompatTextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      AppCompatTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.viewCoinDetals;
      View viewCoinDetals = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinDetals == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so no constructor argument is null.
      return new InvestFragmentExitExchangeSuccessBinding((ConstraintLayout) rootView, btEnroll,
          ivCross, ivSuccess, spaceCenter, tvCoin, tvCoinBuy, tvCoinName, tvCoinPrice, tvDetails,
          tvExchange, tvExchangeName, tvInvestment, tvOrderName, tvOrderType, tvSuccess,
          viewCoinDetals);
    }
    // getResourceName turns the numeric id into its full resource name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the missing id; callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
