/*
 * Binds the coin_earned_fragment tree: a ConstraintLayout root holding an image view, a
 * MaterialButton and three MaterialTextViews. inflate builds the tree without letting the inflater
 * attach it, optionally adds it to the given parent, and passes it to bind. bind resolves the five
 * children in alphabetical ID order and returns a binding only when all of them are present;
 * otherwise it throws NullPointerException naming the first missing ID. The binding holds view
 * references only, so setting text and handling taps on mbOkay is left to the caller.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class CoinEarnedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoinEarned;

  @NonNull
  public final MaterialButton mbOkay;

  @NonNull
  public final MaterialTextView tvEarned;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvTitle;

  private CoinEarnedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoinEarned, @NonNull MaterialButton mbOkay,
      @NonNull MaterialTextView tvEarned, @NonNull MaterialTextView tvInfo,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivCoinEarned = ivCoinEarned;
    this.mbOkay = mbOkay;
    this.tvEarned = tvEarned;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinEarnedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinEarnedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.coin_earned_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinEarnedFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // The order runs ivCoinEarned, mbOkay, tvEarned, tvInfo, tvTitle; if both mbOkay and tvTitle
      // are absent, only mbOkay is reported.
      id = R.id.ivCoinEarned;
      AppCompatImageView ivCoinEarned = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinEarned == null) {
        break missingId;
      }

      id = R.id.mbOkay;
      MaterialButton mbOkay = ViewBindings.findChildViewById(rootView, id);
      if (mbOkay == null) {
        break missingId;
      }

      id = R.id.tvEarned;
      MaterialTextView tvEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvEarned == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new CoinEarnedFragmentBinding((ConstraintLayout) rootView, ivCoinEarned, mbOkay,
          tvEarned, tvInfo, tvTitle);
    }
    // id holds the ID that failed, and its resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
