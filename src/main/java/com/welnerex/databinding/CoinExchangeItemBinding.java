/*
 * Holds typed references to the views of the coin_exchange_item layout: a ConstraintLayout root
 * with an image, two text views and a radio button. Callers can inflate the layout through either
 * inflate overload, both of which end in bind, or pass an already inflated root to bind directly.
 * bind finds each child by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class CoinExchangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialTextView mtCoinName;

  @NonNull
  public final MaterialTextView mtValue;

  @NonNull
  public final AppCompatRadioButton rbPrice;

  private CoinExchangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull MaterialTextView mtCoinName,
      @NonNull MaterialTextView mtValue, @NonNull AppCompatRadioButton rbPrice) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.mtCoinName = mtCoinName;
    this.mtValue = mtValue;
    this.rbPrice = rbPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and bind
    // needs that root; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.coin_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinExchangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the first missing
    // view; if only rbPrice is absent, for example, the three earlier lookups pass and the message
    // names rbPrice.
    missingId: {
      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.mtCoinName;
      MaterialTextView mtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinName == null) {
        break missingId;
      }

      id = R.id.mtValue;
      MaterialTextView mtValue = ViewBindings.findChildViewById(rootView, id);
      if (mtValue == null) {
        break missingId;
      }

      id = R.id.rbPrice;
      AppCompatRadioButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here with a ClassCastException rather than the missing-view error.
      return new CoinExchangeItemBinding((ConstraintLayout) rootView, ivCoin, mtCoinName, mtValue,
          rbPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
