/*
 * Binds the discover banner item layout, whose root view is itself the banner AppCompatImageView.
 * No child lookup happens: bind casts the root and stores it both as the root and as ivBanner, so
 * the two fields reference the same object.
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

public final class DiscoverBannerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  private DiscoverBannerItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBannerItemBinding bind(@NonNull View rootView) {
    // Checked by hand in spite of the annotation, so a null root fails with a NullPointerException
    // whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner is the root itself, so a root that is not an AppCompatImageView fails here with a
    // ClassCastException rather than a missing-view error.
    AppCompatImageView ivBanner = (AppCompatImageView) rootView;

    return new DiscoverBannerItemBinding((AppCompatImageView) rootView, ivBanner);
  }
}
