/*
 * Holds the two buttons, two images and the detail text of the bottom_fragment_whatsapp layout
 * under its ConstraintLayout root. Callers inflate the layout or pass an existing tree to bind.
 * bind finds the five children by id, throws NullPointerException naming the first one absent, and
 * otherwise returns a binding whose fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welnerex.R;

public final class BottomFragmentWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btMore;

  @NonNull
  public final MaterialButton btnWhtsapp;

  @NonNull
  public final AppCompatImageView ivAllMedia;

  @NonNull
  public final AppCompatImageView ivStrip;

  @NonNull
  public final AppCompatTextView tvDetail;

  private BottomFragmentWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btMore, @NonNull MaterialButton btnWhtsapp,
      @NonNull AppCompatImageView ivAllMedia, @NonNull AppCompatImageView ivStrip,
      @NonNull AppCompatTextView tvDetail) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.btnWhtsapp = btnWhtsapp;
    this.ivAllMedia = ivAllMedia;
    this.ivStrip = ivStrip;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_fragment_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentWhatsappBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order, so with ivAllMedia and tvDetail both missing the error names
    // ivAllMedia.
    missingId: {
      id = R.id.btMore;
      MaterialButton btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.btnWhtsapp;
      MaterialButton btnWhtsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhtsapp == null) {
        break missingId;
      }

      id = R.id.ivAllMedia;
      AppCompatImageView ivAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivAllMedia == null) {
        break missingId;
      }

      id = R.id.ivStrip;
      AppCompatImageView ivStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip == null) {
        break missingId;
      }

      // A view with R.id.tvDetail of a class other than AppCompatTextView fails with
      // ClassCastException on assignment, not with the missing-view error.
      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast is the final check: a root that is not a ConstraintLayout throws
      // ClassCastException once all five children are found.
      return new BottomFragmentWhatsappBinding((ConstraintLayout) rootView, btMore, btnWhtsapp,
          ivAllMedia, ivStrip, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
