/*
 * Wraps an inflated invest_fragment_exchange_success tree in one object holding twelve final
 * references to its child views: buttons, text views, an image, a ProgressBar and a
 * ConstraintLayout Group. Both inflate overloads funnel into bind, which also works on a tree
 * inflated elsewhere. bind resolves each id below the root in a fixed order and builds the binding
 * only if every lookup succeeds. Otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

/**
 * Typed references to the views of invest_fragment_exchange_success, the order result screen;
 * groupSuccess holds the order details. Each is set once in the constructor and is never null
 * afterwards.
 */
public final class InvestFragmentExchangeSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final MaterialButton btnInvestment;

  /**
   * A Group is itself a child view of the ConstraintLayout, which is why the id lookup finds it;
   * setting its visibility makes ConstraintLayout apply that visibility to each view it
   * references.
   */
  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCoinBuy;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvCoinPrice;

  @NonNull
  public final AppCompatTextView tvExchangeName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvQuantityVal;

  @NonNull
  public final AppCompatTextView tvSuccess;

  /**
   * Private, so bind is the only way to get an instance; every argument has already been checked
   * non-null there, in this same order.
   */
  private InvestFragmentExchangeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGotIt, @NonNull MaterialButton btnInvestment,
      @NonNull Group groupSuccess, @NonNull AppCompatImageView ivCross,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCoinBuy,
      @NonNull AppCompatTextView tvCoinName, @NonNull AppCompatTextView tvCoinPrice,
      @NonNull AppCompatTextView tvExchangeName, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvQuantityVal, @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnInvestment = btnInvestment;
    this.groupSuccess = groupSuccess;
    this.ivCross = ivCross;
    this.progressBar = progressBar;
    this.tvCoinBuy = tvCoinBuy;
    this.tvCoinName = tvCoinName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvExchangeName = tvExchangeName;
    this.tvQuantity = tvQuantity;
    this.tvQuantityVal = tvQuantityVal;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Narrows the return type to ConstraintLayout, so no cast is needed to use layout methods on the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes get no LayoutParams from the
   * inflater; prefer the three-argument form when the parent is known.
   */
  @NonNull
  public static InvestFragmentExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.invest_fragment_exchange_success, parent, false);
    // With attachToParent false, parent only shapes the root's LayoutParams and does not receive
    // the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root and changes nothing in the tree; it only reads it.
   */
  @NonNull
  public static InvestFragmentExchangeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is btnGotIt, btnInvestment, groupSuccess, ivCross, progressBar, tvCoinBuy,
    // tvCoinName, tvCoinPrice, tvExchangeName, tvQuantity, tvQuantityVal, tvSuccess.
    missingId: {
      id = R.id.btnGotIt;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btnInvestment;
      MaterialButton btnInvestment = ViewBindings.findChildViewById(rootView, id);
      if (btnInvestment == null) {
        break missingId;
      }

      id = R.id.groupSuccess;
      // If the layout gives this id to a view that is not a Group, the implicit cast on this
      // assignment throws ClassCastException, which the missing-id path below does not handle.
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvExchangeName;
      AppCompatTextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityVal;
      AppCompatTextView tvQuantityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityVal == null) {
        break missingId;
      }

      // Example: with all eleven earlier views present but no tvSuccess, the break below leaves id
      // as R.id.tvSuccess and the message ends in id/tvSuccess; as the last lookup, it is reported
      // only once every other view was found.
      id = R.id.tvSuccess;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the top element
      // is not a ConstraintLayout.
      return new InvestFragmentExchangeSuccessBinding((ConstraintLayout) rootView, btnGotIt,
          btnInvestment, groupSuccess, ivCross, progressBar, tvCoinBuy, tvCoinName, tvCoinPrice,
          tvExchangeName, tvQuantity, tvQuantityVal, tvSuccess);
    }
    // Only a break reaches here, so id is the failing lookup; getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned half-filled: a missing view stops binding here instead of
    // leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
