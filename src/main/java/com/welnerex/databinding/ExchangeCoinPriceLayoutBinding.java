/*
 * Binds the exchange_coin_price_layout tree, a ConstraintLayout holding five required children, to
 * typed fields. Callers either inflate through one of the overloads or call bind on an existing
 * view, and both paths end in bind. bind checks ivClose, ivSlider, mtCoinHeader, rvExchange and
 * viewSeperator in that order and throws on the first one absent.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ExchangeCoinPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final MaterialTextView mtCoinHeader;

  @NonNull
  public final RecyclerView rvExchange;

  /**
   * Typed as plain View, so this lookup fails only when the id is absent, never because of a class
   * mismatch.
   */
  @NonNull
  public final View viewSeperator;

  private ExchangeCoinPriceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSlider,
      @NonNull MaterialTextView mtCoinHeader, @NonNull RecyclerView rvExchange,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSlider = ivSlider;
    this.mtCoinHeader = mtCoinHeader;
    this.rvExchange = rvExchange;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCoinPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCoinPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the branch
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exchange_coin_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is this layout's ConstraintLayout root.
   */
  @NonNull
  public static ExchangeCoinPriceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id holding the missing view's id. For example, if
    // rvExchange is absent, id is R.id.rvExchange and viewSeperator is never looked up.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSlider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.mtCoinHeader;
      MaterialTextView mtCoinHeader = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinHeader == null) {
        break missingId;
      }

      id = R.id.rvExchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only when all five views are found, so none of the constructor arguments is null.
      return new ExchangeCoinPriceLayoutBinding((ConstraintLayout) rootView, ivClose, ivSlider,
          mtCoinHeader, rvExchange, viewSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
