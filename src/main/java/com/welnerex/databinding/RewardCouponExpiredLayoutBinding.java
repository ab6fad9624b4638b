/*
 * Binds the reward_coupon_expired_layout layout, whose LinearLayout root holds one required text
 * view. Inflating ends in bind, which returns a binding only if that text view is found and
 * otherwise throws an exception naming its id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class RewardCouponExpiredLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtCouponExpiryDate;

  private RewardCouponExpiredLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtCouponExpiryDate) {
    this.rootView = rootView;
    this.txtCouponExpiryDate = txtCouponExpiryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCouponExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCouponExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent if attachToParent is true. That case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.reward_coupon_expired_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCouponExpiredLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so a failed lookup always reports txt_coupon_expiry_date.
    missingId: {
      id = R.id.txt_coupon_expiry_date;
      AppCompatTextView txtCouponExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponExpiryDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other bindings
      // here, or this cast throws.
      return new RewardCouponExpiredLayoutBinding((LinearLayout) rootView, txtCouponExpiryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
