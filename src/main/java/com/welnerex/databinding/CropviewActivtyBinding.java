/*
 * Wraps the view tree of the crop screen layout, holding typed references to its root
 * ConstraintLayout, two MaterialButtons, the InstaCropperView and two AppCompatImageView buttons.
 * Callers either inflate the layout through one of the inflate overloads, which end in bind, or
 * pass an already inflated root straight to bind. bind resolves each child by resource ID in a
 * fixed order. It throws a NullPointerException naming the first ID it cannot find, so a
 * constructed instance holds all five children.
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
import com.welnerex.R;
import com.galviria.instacropper.InstaCropperView;

public final class CropviewActivtyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cropButton;

  @NonNull
  public final MaterialButton imageButton;

  @NonNull
  public final InstaCropperView instacropper;

  @NonNull
  public final AppCompatImageView rotateButton;

  @NonNull
  public final AppCompatImageView snapButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CropviewActivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cropButton, @NonNull MaterialButton imageButton,
      @NonNull InstaCropperView instacropper, @NonNull AppCompatImageView rotateButton,
      @NonNull AppCompatImageView snapButton) {
    this.rootView = rootView;
    this.cropButton = cropButton;
    this.imageButton = imageButton;
    this.instacropper = instacropper;
    this.rotateButton = rotateButton;
    this.snapButton = snapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropviewActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropviewActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, while attaching is
    // left to the explicit step below. A true attachToParent therefore needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.cropview_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropviewActivtyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below,
    // carrying the ID of the view that was not found. Reaching the return means all five views
    // resolved.
    missingId: {
      id = R.id.crop_button;
      MaterialButton cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.image_button;
      MaterialButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.instacropper;
      InstaCropperView instacropper = ViewBindings.findChildViewById(rootView, id);
      if (instacropper == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      AppCompatImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.snap_button;
      AppCompatImageView snapButton = ViewBindings.findChildViewById(rootView, id);
      if (snapButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CropviewActivtyBinding((ConstraintLayout) rootView, cropButton, imageButton,
          instacropper, rotateButton, snapButton);
    }
    // Converts the numeric ID into its resource name, so the message names the view, for example
    // the crop_button entry, rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
