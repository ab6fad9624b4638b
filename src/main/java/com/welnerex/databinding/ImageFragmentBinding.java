/*
 * Wraps the image_fragment layout: a back image and a zoomable ZoomageView inside a
 * ConstraintLayout root. inflate passes the new view to bind, which uses the root itself as
 * clImage, then finds ivBack and ivImage by id and throws on the first one absent.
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

import com.jsibbold.zoomage.ZoomageView;
import com.welnerex.R;

public final class ImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ZoomageView ivImage;

  private ImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull AppCompatImageView ivBack,
      @NonNull ZoomageView ivImage) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is added to only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root of another type throws ClassCastException even when
   * both children exist.
   */
  @NonNull
  public static ImageFragmentBinding bind(@NonNull View rootView) {
    // The root layout itself is the clImage view.
    ConstraintLayout clImage = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches only the root's descendants, not the root itself, which is why
      // clImage comes from the cast and is not looked up.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ZoomageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rootView and clImage are the same object, so getRoot and clImage return one view.
      return new ImageFragmentBinding((ConstraintLayout) rootView, clImage, ivBack, ivImage);
    }
    // For example, if ivBack is present but ivImage is not, id holds R.id.ivImage and the message
    // ends in id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
