/*
 * Binds the reward_coupon_details_layout layout: an image view, a Space and three
 * AppCompatTextViews under a ConstraintLayout root. Inflating passes the new view to bind, which
 * looks up each child by id in a fixed order and builds the binding only when all five exist. A
 * missing child ends the lookup with a NullPointerException carrying that child's resource name.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class RewardCouponDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids in this layout are snake_case while the fields are camelCase; for example, imgCopy is
   * bound from R.id.img_copy, as bind shows.
   */
  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final Space spaceMargin;

  @NonNull
  public final AppCompatTextView txtCoupon;

  @NonNull
  public final AppCompatTextView txtCouponExpiringOn;

  @NonNull
  public final AppCompatTextView txtCouponPin;

  /**
   * Only bind calls this, once all five children have been found.
   */
  private RewardCouponDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCopy, @NonNull Space spaceMargin,
      @NonNull AppCompatTextView txtCoupon, @NonNull AppCompatTextView txtCouponExpiringOn,
      @NonNull AppCompatTextView txtCouponPin) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.spaceMargin = spaceMargin;
    this.txtCoupon = txtCoupon;
    this.txtCouponExpiringOn = txtCouponExpiringOn;
    this.txtCouponPin = txtCouponPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCouponDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCouponDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards, so the returned binding
    // wraps the layout root itself. Setting attachToParent to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.reward_coupon_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCouponDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the break skips the constructor, and id keeps the id that failed.
    missingId: {
      id = R.id.img_copy;
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.space_margin;
      // Even this spacer has to be present; without space_margin the binding cannot be created.
      Space spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      id = R.id.txt_coupon;
      AppCompatTextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txt_coupon_expiring_on;
      AppCompatTextView txtCouponExpiringOn = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponExpiringOn == null) {
        break missingId;
      }

      id = R.id.txt_coupon_pin;
      AppCompatTextView txtCouponPin = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponPin == null) {
        break missingId;
      }

      // Casting rootView ties bind to the root of this layout; a view of another type fails with
      // ClassCastException.
      return new RewardCouponDetailsLayoutBinding((ConstraintLayout) rootView, imgCopy, spaceMargin,
          txtCoupon, txtCouponExpiringOn, txtCouponPin);
    }
    // Example: if img_copy and space_margin resolve but txt_coupon does not, the message carries
    // the resource name of R.id.txt_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
