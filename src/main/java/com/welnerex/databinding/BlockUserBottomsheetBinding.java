/*
 * Holds the views of the block_user_bottomsheet layout: a divider space, two buttons and three
 * text views under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * finds the six children by id in a fixed order and either builds an immutable binding or throws
 * NullPointerException naming the first id not found.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class BlockUserBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as androidx.legacy.widget.Space, so the view under R.id.divider must be that class, not
   * android.widget.Space, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space divider;

  @NonNull
  public final MaterialButton mbBlock;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final MaterialTextView mtBlockDescription;

  @NonNull
  public final MaterialTextView mtBlockName;

  @NonNull
  public final MaterialTextView mtBlockTitle;

  private BlockUserBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull Space divider,
      @NonNull MaterialButton mbBlock, @NonNull MaterialButton mbCancel,
      @NonNull MaterialTextView mtBlockDescription, @NonNull MaterialTextView mtBlockName,
      @NonNull MaterialTextView mtBlockTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.mbBlock = mbBlock;
    this.mbCancel = mbCancel;
    this.mtBlockDescription = mtBlockDescription;
    this.mtBlockName = mtBlockName;
    this.mtBlockTitle = mtBlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUserBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockUserBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the root; the optional add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.block_user_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockUserBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from divider first to mtBlockTitle last. When both mbCancel and mtBlockName are
    // absent, only mbCancel is reported, because the first break ends the search.
    missingId: {
      id = R.id.divider;
      Space divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mbBlock;
      MaterialButton mbBlock = ViewBindings.findChildViewById(rootView, id);
      if (mbBlock == null) {
        break missingId;
      }

      id = R.id.mbCancel;
      MaterialButton mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.mtBlockDescription;
      MaterialTextView mtBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtBlockDescription == null) {
        break missingId;
      }

      id = R.id.mtBlockName;
      MaterialTextView mtBlockName = ViewBindings.findChildViewById(rootView, id);
      if (mtBlockName == null) {
        break missingId;
      }

      id = R.id.mtBlockTitle;
      MaterialTextView mtBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtBlockTitle == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout, with all children
      // present, throws ClassCastException here.
      return new BlockUserBottomsheetBinding((ConstraintLayout) rootView, divider, mbBlock,
          mbCancel, mtBlockDescription, mtBlockName, mtBlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
