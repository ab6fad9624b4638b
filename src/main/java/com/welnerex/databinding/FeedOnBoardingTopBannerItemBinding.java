/*
 * Binds the top banner item layout, whose root view is itself the banner image. The single field
 * and getRoot() therefore refer to the same AppCompatImageView, and bind does no child lookup.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class FeedOnBoardingTopBannerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgTopBanner;

  private FeedOnBoardingTopBannerItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgTopBanner) {
    this.rootView = rootView;
    this.imgTopBanner = imgTopBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOnBoardingTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedOnBoardingTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The image is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_on_boarding_top_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOnBoardingTopBannerItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected here with the message "rootView"
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so a root of any other type throws ClassCastException on this
    // cast.
    AppCompatImageView imgTopBanner = (AppCompatImageView) rootView;

    return new FeedOnBoardingTopBannerItemBinding((AppCompatImageView) rootView, imgTopBanner);
  }
}
