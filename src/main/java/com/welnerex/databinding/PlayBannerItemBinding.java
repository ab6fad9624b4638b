/*
 * Binds the play_banner_item layout, whose root is itself a single image view, so getRoot and
 * imgTopBanner return the same object. Both inflate overloads build the view tree and pass it to
 * bind, which only checks for null and casts, with no child lookup.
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

/**
 * A class which holds all the views need to be bound.
 */
public final class PlayBannerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgTopBanner;

  private PlayBannerItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgTopBanner) {
    this.rootView = rootView;
    this.imgTopBanner = imgTopBanner;
  }

  @NonNull
  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it.
    // Attaching is done by the explicit addView below, and attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.play_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayBannerItemBinding((AppCompatImageView) rootView, (AppCompatImageView) rootView);
  }
}
