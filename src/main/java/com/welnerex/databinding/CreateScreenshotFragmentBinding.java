/*
 * Holds typed references to the views of the create_screenshot_fragment layout. inflate inflates
 * the layout and hands its root to bind. bind finds each required child by ID in a fixed order,
 * binds the included header through TopPostHeaderBinding, and builds the object only when every
 * lookup succeeds. If any view is absent, bind throws with the resource name of the first missing
 * ID instead of returning a partial binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.welnerex.R;

public final class CreateScreenshotFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SocialAutoCompleteTextView etContent;

  /**
   * Nested binding of the included header, built from the view under R.id.header; it is not the
   * header view itself.
   */
  @NonNull
  public final TopPostHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView mtError;

  @NonNull
  public final MaterialTextView mtImage;

  @NonNull
  public final MaterialTextView mtText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilContent;

  @NonNull
  public final ConstraintLayout viewPostCard;

  private CreateScreenshotFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SocialAutoCompleteTextView etContent, @NonNull TopPostHeaderBinding header,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialTextView mtError,
      @NonNull MaterialTextView mtImage, @NonNull MaterialTextView mtText,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilContent,
      @NonNull ConstraintLayout viewPostCard) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.header = header;
    this.ivImage = ivImage;
    this.mtError = mtError;
    this.mtImage = mtImage;
    this.mtText = mtText;
    this.progressBar = progressBar;
    this.tilContent = tilContent;
    this.viewPostCard = viewPostCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateScreenshotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout parameters still apply, then adds the root
   * only when attachToParent is true; in that case parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CreateScreenshotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_screenshot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateScreenshotFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves id naming the
    // first view that was not found. For example, if only mtImage is absent, id ends as
    // R.id.mtImage, and later IDs such as mtText are never looked up.
    missingId: {
      id = R.id.etContent;
      SocialAutoCompleteTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is built before the remaining lookups run.
      TopPostHeaderBinding bindingheader = TopPostHeaderBinding.bind(header);

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mtError;
      MaterialTextView mtError = ViewBindings.findChildViewById(rootView, id);
      if (mtError == null) {
        break missingId;
      }

      id = R.id.mtImage;
      MaterialTextView mtImage = ViewBindings.findChildViewById(rootView, id);
      if (mtImage == null) {
        break missingId;
      }

      id = R.id.mtText;
      MaterialTextView mtText = ViewBindings.findChildViewById(rootView, id);
      if (mtText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilContent;
      TextInputLayout tilContent = ViewBindings.findChildViewById(rootView, id);
      if (tilContent == null) {
        break missingId;
      }

      id = R.id.viewPostCard;
      ConstraintLayout viewPostCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCard == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new CreateScreenshotFragmentBinding((FrameLayout) rootView, etContent, bindingheader,
          ivImage, mtError, mtImage, mtText, progressBar, tilContent, viewPostCard);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view;
    // an ID these resources do not know makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
