/*
 * Binds one comment row: a ConstraintLayout root plus nine children, including a nested
 * RecyclerView for replies. inflate inflates the layout and hands it to bind. bind runs all
 * lookups inside a labeled block and records the ID of the first missing child. It then breaks out
 * to a single error path that builds the exception message, so the message code appears once
 * instead of once per child.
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
import com.welnerex.R;

public final class CommentLayoutBinding implements ViewBinding {
  /**
   * This is the only handle on the root, since no public alias exists; callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentProfile;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final MaterialTextView mtAddReply;

  @NonNull
  public final MaterialTextView mtComment;

  @NonNull
  public final MaterialTextView mtPostedTime;

  @NonNull
  public final MaterialTextView mtProfileName;

  @NonNull
  public final MaterialTextView mtReplyCount;

  @NonNull
  public final RecyclerView rvReplies;

  /**
   * The constructor is private, so a binding exists only after bind has found all nine children.
   */
  private CommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommentProfile, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivReply, @NonNull MaterialTextView mtAddReply,
      @NonNull MaterialTextView mtComment, @NonNull MaterialTextView mtPostedTime,
      @NonNull MaterialTextView mtProfileName, @NonNull MaterialTextView mtReplyCount,
      @NonNull RecyclerView rvReplies) {
    this.rootView = rootView;
    this.ivCommentProfile = ivCommentProfile;
    this.ivMenu = ivMenu;
    this.ivReply = ivReply;
    this.mtAddReply = mtAddReply;
    this.mtComment = mtComment;
    this.mtPostedTime = mtPostedTime;
    this.mtProfileName = mtProfileName;
    this.mtReplyCount = mtReplyCount;
    this.rvReplies = rvReplies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; the cast
    // in bind relies on that.
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    // A true flag with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID and report it below.
    int id;
    // id needs no initial value. Every break assigns it first, and the block ends in a return, so
    // the compiler knows id is set wherever the code after the block runs.
    missingId: {
      // Locals declared in the block are in scope for the return at its end. The error path needs
      // none of them, only id.
      AppCompatImageView ivCommentProfile = ViewBindings.findChildViewById(rootView, R.id.ivCommentProfile);
      if (ivCommentProfile == null) {
        id = R.id.ivCommentProfile;
        break missingId;
      }

      // For example, if ivMenu is absent, id becomes R.id.ivMenu and the seven later lookups are
      // skipped. The thrown message then names ivMenu.
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.ivMenu);
      if (ivMenu == null) {
        id = R.id.ivMenu;
        break missingId;
      }

      AppCompatImageView ivReply = ViewBindings.findChildViewById(rootView, R.id.ivReply);
      if (ivReply == null) {
        id = R.id.ivReply;
        break missingId;
      }

      MaterialTextView mtAddReply = ViewBindings.findChildViewById(rootView, R.id.mtAddReply);
      if (mtAddReply == null) {
        id = R.id.mtAddReply;
        break missingId;
      }

      MaterialTextView mtComment = ViewBindings.findChildViewById(rootView, R.id.mtComment);
      if (mtComment == null) {
        id = R.id.mtComment;
        break missingId;
      }

      MaterialTextView mtPostedTime = ViewBindings.findChildViewById(rootView, R.id.mtPostedTime);
      if (mtPostedTime == null) {
        id = R.id.mtPostedTime;
        break missingId;
      }

      MaterialTextView mtProfileName = ViewBindings.findChildViewById(rootView, R.id.mtProfileName);
      if (mtProfileName == null) {
        id = R.id.mtProfileName;
        break missingId;
      }

      MaterialTextView mtReplyCount = ViewBindings.findChildViewById(rootView, R.id.mtReplyCount);
      if (mtReplyCount == null) {
        id = R.id.mtReplyCount;
        break missingId;
      }

      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, R.id.rvReplies);
      if (rvReplies == null) {
        id = R.id.rvReplies;
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong type
      // throws ClassCastException only once all lookups have passed.
      return new CommentLayoutBinding((ConstraintLayout) rootView, ivCommentProfile, ivMenu,
          ivReply, mtAddReply, mtComment, mtPostedTime, mtProfileName, mtReplyCount, rvReplies);
    }
    // Turns the stored ID into its full name, e.g. "com.welnerex:id/rvReplies", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
