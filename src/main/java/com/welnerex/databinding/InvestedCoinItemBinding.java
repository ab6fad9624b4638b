package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Typed references to the views of invested_coin_item, one coin held on an exchange. Each is set
 * once in the constructor and is never null afterwards.
 */
public final class InvestedCoinItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvExchangeCoin;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final MaterialTextView mtCoinName;

  @NonNull
  public final MaterialTextView mtCoinSymbol;

  @NonNull
  public final MaterialTextView mtCurrentValue;

  @NonNull
  public final MaterialTextView mtInvestedValue;

  @NonNull
  public final MaterialTextView mtPnlValue;

  private InvestedCoinItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvExchangeCoin, @NonNull AppCompatImageView ivCoinIcon,
      @NonNull MaterialTextView mtCoinName, @NonNull MaterialTextView mtCoinSymbol,
      @NonNull MaterialTextView mtCurrentValue, @NonNull MaterialTextView mtInvestedValue,
      @NonNull MaterialTextView mtPnlValue) {
    this.rootView = rootView;
    this.cvExchangeCoin = cvExchangeCoin;
    this.ivCoinIcon = ivCoinIcon;
    this.mtCoinName = mtCoinName;
    this.mtCoinSymbol = mtCoinSymbol;
    this.mtCurrentValue = mtCurrentValue;
    this.mtInvestedValue = mtInvestedValue;
    this.mtPnlValue = mtPnlValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestedCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestedCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own view. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.invested_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestedCoinItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so the message below names the first view not found.
    // The order checked is ivCoinIcon, mtCoinName, mtCoinSymbol, mtCurrentValue, mtInvestedValue,
    // mtPnlValue.
    missingId: {
      // findChildViewById searches only below the root, so the root's own view is taken by
      // casting.
      MaterialCardView cvExchangeCoin = (MaterialCardView) rootView;

      id = R.id.ivCoinIcon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.mtCoinName;
      MaterialTextView mtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinName == null) {
        break missingId;
      }

      id = R.id.mtCoinSymbol;
      MaterialTextView mtCoinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinSymbol == null) {
        break missingId;
      }

      id = R.id.mtCurrentValue;
      MaterialTextView mtCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mtCurrentValue == null) {
        break missingId;
      }

      id = R.id.mtInvestedValue;
      MaterialTextView mtInvestedValue = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestedValue == null) {
        break missingId;
      }

      id = R.id.mtPnlValue;
      MaterialTextView mtPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (mtPnlValue == null) {
        break missingId;
      }

      return new InvestedCoinItemBinding((MaterialCardView) rootView, cvExchangeCoin, ivCoinIcon,
          mtCoinName, mtCoinSymbol, mtCurrentValue, mtInvestedValue, mtPnlValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
