/*
 * Binds the first investment card layout, which has a coin image, an invest button and two text
 * views under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds the four
 * children in order and throws a NullPointerException naming the first one absent; otherwise the
 * private constructor stores them in final fields.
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

public final class FirstInvestmentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialButton mbInvestPoint;

  @NonNull
  public final MaterialTextView mtCoinName;

  @NonNull
  public final MaterialTextView mtHandle;

  private FirstInvestmentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull MaterialButton mbInvestPoint,
      @NonNull MaterialTextView mtCoinName, @NonNull MaterialTextView mtHandle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.mbInvestPoint = mbInvestPoint;
    this.mtCoinName = mtCoinName;
    this.mtHandle = mtHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstInvestmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstInvestmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view is added to it separately and only
    // when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.first_investment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstInvestmentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so breaking out leaves the missing view's id in it.
    // With ivCoin present but mbInvestPoint and mtHandle both absent, the message names
    // mbInvestPoint, because that check comes first.
    missingId: {
      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.mbInvestPoint;
      MaterialButton mbInvestPoint = ViewBindings.findChildViewById(rootView, id);
      if (mbInvestPoint == null) {
        break missingId;
      }

      id = R.id.mtCoinName;
      MaterialTextView mtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinName == null) {
        break missingId;
      }

      id = R.id.mtHandle;
      MaterialTextView mtHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtHandle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new FirstInvestmentCardBinding((ConstraintLayout) rootView, ivCoin, mbInvestPoint,
          mtCoinName, mtHandle);
    }
    // Resolving the id to a resource name lets the exception text identify the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
