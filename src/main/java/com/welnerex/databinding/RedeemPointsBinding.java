/*
 * Wraps a layout whose root view is itself a single MaterialButton, so the binding's root and its
 * only button field are the same object. Callers either inflate it, optionally into a parent, or
 * bind a view that is already inflated.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

public final class RedeemPointsBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnRedeemPoints;

  private RedeemPointsBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnRedeemPoints) {
    this.rootView = rootView;
    this.btnRedeemPoints = btnRedeemPoints;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added to the parent by hand, so parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.redeem_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemPointsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a MaterialButton.
    MaterialButton btnRedeemPoints = (MaterialButton) rootView;
    
    return new RedeemPointsBinding((MaterialButton) rootView, btnRedeemPoints);
  }
}
