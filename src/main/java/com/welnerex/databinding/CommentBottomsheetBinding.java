/*
 * Binds the comment bottom sheet layout: a ConstraintLayout root plus twelve children found by ID,
 * among them a SocialAutoCompleteTextView input and a RecyclerView for the comments. inflate
 * inflates the layout and passes it to bind. bind resolves every child one after another and
 * throws on the first that is missing, so it never returns a partial binding. The fields are final
 * and public, so callers read the views straight from the binding.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.welnerex.R;

public final class CommentBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComent;

  @NonNull
  public final View commentSeperator;

  @NonNull
  public final SocialAutoCompleteTextView etComment;

  @NonNull
  public final View headingSeperator;

  @NonNull
  public final AppCompatImageView ivEmptyComment;

  @NonNull
  public final AppCompatImageView ivPostComment;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final MaterialTextView mtCommentTitle;

  @NonNull
  public final MaterialTextView mtNoComment;

  @NonNull
  public final MaterialTextView mtReplyCancel;

  @NonNull
  public final MaterialTextView mtReplyTitle;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final View viewComment;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private CommentBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComent, @NonNull View commentSeperator,
      @NonNull SocialAutoCompleteTextView etComment, @NonNull View headingSeperator,
      @NonNull AppCompatImageView ivEmptyComment, @NonNull AppCompatImageView ivPostComment,
      @NonNull AppCompatImageView ivSlider, @NonNull MaterialTextView mtCommentTitle,
      @NonNull MaterialTextView mtNoComment, @NonNull MaterialTextView mtReplyCancel,
      @NonNull MaterialTextView mtReplyTitle, @NonNull RecyclerView rvComments,
      @NonNull View viewComment) {
    this.rootView = rootView;
    this.clComent = clComent;
    this.commentSeperator = commentSeperator;
    this.etComment = etComment;
    this.headingSeperator = headingSeperator;
    this.ivEmptyComment = ivEmptyComment;
    this.ivPostComment = ivPostComment;
    this.ivSlider = ivSlider;
    this.mtCommentTitle = mtCommentTitle;
    this.mtNoComment = mtNoComment;
    this.mtReplyCancel = mtReplyCancel;
    this.mtReplyTitle = mtReplyTitle;
    this.rvComments = rvComments;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the XML root's layout attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.comment_bottomsheet, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomsheetBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any child lookup runs.
    ConstraintLayout clComent = (ConstraintLayout) rootView;

    // Lookups run in the order of the constructor parameters. When several views are missing, only
    // the first in this order is reported; for example, with both etComment and rvComments absent,
    // the message names etComment.
    View commentSeperator = ViewBindings.findChildViewById(rootView, R.id.commentSeperator);
    if (commentSeperator == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.commentSeperator);
      // The message carries the full resource name, e.g. "com.welnerex:id/commentSeperator",
      // spelled as the ID is.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById searches only the root's descendants. A match of a different view type
    // throws ClassCastException at this assignment rather than returning null.
    SocialAutoCompleteTextView etComment = ViewBindings.findChildViewById(rootView, R.id.etComment);
    if (etComment == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.etComment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View headingSeperator = ViewBindings.findChildViewById(rootView, R.id.headingSeperator);
    if (headingSeperator == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.headingSeperator);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatImageView ivEmptyComment = ViewBindings.findChildViewById(rootView, R.id.ivEmptyComment);
    if (ivEmptyComment == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ivEmptyComment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatImageView ivPostComment = ViewBindings.findChildViewById(rootView, R.id.ivPostComment);
    if (ivPostComment == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ivPostComment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, R.id.ivSlider);
    if (ivSlider == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ivSlider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialTextView mtCommentTitle = ViewBindings.findChildViewById(rootView, R.id.mtCommentTitle);
    if (mtCommentTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mtCommentTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialTextView mtNoComment = ViewBindings.findChildViewById(rootView, R.id.mtNoComment);
    if (mtNoComment == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mtNoComment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialTextView mtReplyCancel = ViewBindings.findChildViewById(rootView, R.id.mtReplyCancel);
    if (mtReplyCancel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mtReplyCancel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialTextView mtReplyTitle = ViewBindings.findChildViewById(rootView, R.id.mtReplyTitle);
    if (mtReplyTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.mtReplyTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RecyclerView rvComments = ViewBindings.findChildViewById(rootView, R.id.rvComments);
    if (rvComments == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rvComments);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View viewComment = ViewBindings.findChildViewById(rootView, R.id.viewComment);
    if (viewComment == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.viewComment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only after all twelve lookups succeeded, so every public field of the
    // new binding is non-null.
    return new CommentBottomsheetBinding((ConstraintLayout) rootView, clComent, commentSeperator,
        etComment, headingSeperator, ivEmptyComment, ivPostComment, ivSlider, mtCommentTitle,
        mtNoComment, mtReplyCancel, mtReplyTitle, rvComments, viewComment);
  }
}
