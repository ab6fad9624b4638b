/*
 * Wraps the view tree of the invest_fragment_review_buy_order layout and exposes its twenty-two
 * identified child views as typed, non-null fields. Control runs from either inflate overload into
 * bind, which resolves each id in a fixed order and calls the private constructor only after all
 * are found, so an instance either holds every reference or is never created. Besides text views
 * it holds a confirm button, a progress bar, a guideline and four plain View fields. Instances
 * keep no state beyond these references.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

/**
 * Same shape as the exit-exchange success binding, differing only in layout and fields; all
 * references are final and fixed at construction.
 */
public final class InvestFragmentReviewBuyOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a ConstraintLayout; bind's cast to that type depends on the
   * layout's root being one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; holding it lets code move it at
   * runtime through its layout params.
   */
  @NonNull
  public final Guideline guideLineCenter;

  /**
   * Looked up under R.id.progress_bar; this class sets no visibility, so showing or hiding it is
   * left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * tcFees and tvfees are distinct fields bound to the ids tcFees and tvfees, and tvExFees is a
   * third; check the id, not the name, before changing which one shows a value.
   */
  @NonNull
  public final AppCompatTextView tcFees;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBuyOrder;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinBuy;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvCoinPrice;

  @NonNull
  public final AppCompatTextView tvCoinQuantity;

  @NonNull
  public final AppCompatTextView tvCoinValue;

  @NonNull
  public final AppCompatTextView tvCredit;

  @NonNull
  public final AppCompatTextView tvExFees;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvExchangeName;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvfees;

  @NonNull
  public final View viewCoinDetals;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so every instance comes from bind with all twenty-two views already checked non-null.
   */
  private InvestFragmentReviewBuyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull Guideline guideLineCenter,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tcFees,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvBuyOrder,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvCoinBuy,
      @NonNull AppCompatTextView tvCoinName, @NonNull AppCompatTextView tvCoinPrice,
      @NonNull AppCompatTextView tvCoinQuantity, @NonNull AppCompatTextView tvCoinValue,
      @NonNull AppCompatTextView tvCredit, @NonNull AppCompatTextView tvExFees,
      @NonNull AppCompatTextView tvExchange, @NonNull AppCompatTextView tvExchangeName,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvfees,
      @NonNull View viewCoinDetals, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.guideLineCenter = guideLineCenter;
    this.progressBar = progressBar;
    this.tcFees = tcFees;
    this.tvAmount = tvAmount;
    this.tvBuyOrder = tvBuyOrder;
    this.tvCoin = tvCoin;
    this.tvCoinBuy = tvCoinBuy;
    this.tvCoinName = tvCoinName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinQuantity = tvCoinQuantity;
    this.tvCoinValue = tvCoinValue;
    this.tvCredit = tvCredit;
    this.tvExFees = tvExFees;
    this.tvExchange = tvExchange;
    this.tvExchangeName = tvExchangeName;
    this.tvTotal = tvTotal;
    this.tvfees = tvfees;
    this.viewCoinDetals = viewCoinDetals;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same root on every call; this is the view a fragment or activity hands to the
   * framework as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the inflater applies none of the root's XML
   * layout params.
   */
  @NonNull
  public static InvestFragmentReviewBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Entry point when the view goes into a container: parent supplies layout params, and
   * attachToParent decides whether the root is added right away.
   */
  @NonNull
  public static InvestFragmentReviewBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root rather than parent,
    // which bind needs as its starting view.
    View root = inflater.inflate(R.layout.invest_fragment_review_buy_order, parent, false);
    // With attachToParent true, a null parent leads to a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing id throws with the view already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated by other means; every id must be present under it and the root must be
   * a ConstraintLayout.
   */
  @NonNull
  public static InvestFragmentReviewBuyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the shared error code, skipping construction.
    missingId: {
      // id is assigned before each lookup so that after a break it names the missing view; when
      // several are missing, the first in this order (btConfirm, then guide_line_center, and so
      // on) is the one reported.
      id = R.id.btConfirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // Snake-case ids such as guide_line_center, progress_bar and view_one map to the camel-case
      // fields guideLineCenter, progressBar and viewOne.
      id = R.id.guide_line_center;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tcFees;
      AppCompatTextView tcFees = ViewBindings.findChildViewById(rootView, id);
      if (tcFees == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyOrder;
      AppCompatTextView tvBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrder == null) {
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

      id = R.id.tvCoinQuantity;
      AppCompatTextView tvCoinQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinQuantity == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      AppCompatTextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      AppCompatTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvExFees;
      AppCompatTextView tvExFees = ViewBindings.findChildViewById(rootView, id);
      if (tvExFees == null) {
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

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvfees;
      AppCompatTextView tvfees = ViewBindings.findChildViewById(rootView, id);
      if (tvfees == null) {
        break missingId;
      }

      id = R.id.viewCoinDetals;
      View viewCoinDetals = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinDetals == null) {
        break missingId;
      }

      // view_one, view_three and view_two are read in that order, not numerical order, which
      // matters only for which id is named when more than one is missing.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Only reached once all twenty-two lookups succeed; the argument order must match the
      // constructor's parameters, because many neighbours share the type AppCompatTextView and a
      // swap would still compile.
      return new InvestFragmentReviewBuyOrderBinding((ConstraintLayout) rootView, btConfirm,
          guideLineCenter, progressBar, tcFees, tvAmount, tvBuyOrder, tvCoin, tvCoinBuy,
          tvCoinName, tvCoinPrice, tvCoinQuantity, tvCoinValue, tvCredit, tvExFees, tvExchange,
          tvExchangeName, tvTotal, tvfees, viewCoinDetals, viewOne, viewThree, viewTwo);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
