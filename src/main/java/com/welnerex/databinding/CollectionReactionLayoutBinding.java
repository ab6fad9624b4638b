/*
 * Holds typed references to the reaction row layout: a ConstraintLayout root and five text views.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind directly on a view that already holds this layout. bind looks up each child
 * in a fixed order and throws a NullPointerException naming the first missing ID. A returned
 * binding therefore has every field set.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class CollectionReactionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReaction;

  @NonNull
  public final AppCompatTextView tvBookmark;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvWhatsApp;

  private CollectionReactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReaction, @NonNull AppCompatTextView tvBookmark,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvWhatsApp) {
    this.rootView = rootView;
    this.clReaction = clReaction;
    this.tvBookmark = tvBookmark;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. bind needs
    // that root for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.collection_reaction_layout, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionReactionLayoutBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given view is not a ConstraintLayout, before any
    // child is looked up.
    ConstraintLayout clReaction = (ConstraintLayout) rootView;

    // findChildViewById searches only below the root, so an ID placed on the root itself would not
    // be found here.
    AppCompatTextView tvBookmark = ViewBindings.findChildViewById(rootView, R.id.tvBookmark);
    if (tvBookmark == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvBookmark);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tvComment);
    if (tvComment == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvComment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, R.id.tvLike);
    if (tvLike == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvLike);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tvShare);
    if (tvShare == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvShare);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, R.id.tvWhatsApp);
    if (tvWhatsApp == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvWhatsApp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only when all five lookups succeeded. The root is passed both as
    // rootView and as clReaction.
    return new CollectionReactionLayoutBinding((ConstraintLayout) rootView, clReaction, tvBookmark,
        tvComment, tvLike, tvShare, tvWhatsApp);
  }
}
