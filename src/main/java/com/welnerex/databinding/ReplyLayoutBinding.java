/*
 * Binds the reply_layout layout: three image views and four text views under a ConstraintLayout
 * root, reached through final public fields. Both inflate overloads end in bind, which searches
 * for the seven children in declaration order and returns a binding only when every lookup
 * succeeds. If a lookup fails, bind throws a NullPointerException whose message is the resource
 * name of the first id not found, so a layout that drops or renames a view fails at binding time
 * rather than later when the field is used.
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

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ReplyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReplyComment;

  @NonNull
  public final AppCompatImageView ivReplyMenu;

  @NonNull
  public final AppCompatImageView ivReplyProfile;

  @NonNull
  public final MaterialTextView mtReplyComment;

  @NonNull
  public final MaterialTextView mtReplyName;

  @NonNull
  public final MaterialTextView mtReplyPostedTime;

  @NonNull
  public final MaterialTextView mtSecondaryReply;

  /**
   * Reached only from bind, so no field can hold null once construction finishes.
   */
  private ReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReplyComment, @NonNull AppCompatImageView ivReplyMenu,
      @NonNull AppCompatImageView ivReplyProfile, @NonNull MaterialTextView mtReplyComment,
      @NonNull MaterialTextView mtReplyName, @NonNull MaterialTextView mtReplyPostedTime,
      @NonNull MaterialTextView mtSecondaryReply) {
    this.rootView = rootView;
    this.ivReplyComment = ivReplyComment;
    this.ivReplyMenu = ivReplyMenu;
    this.ivReplyProfile = ivReplyProfile;
    this.mtReplyComment = mtReplyComment;
    this.mtReplyName = mtReplyName;
    this.mtReplyPostedTime = mtReplyPostedTime;
    this.mtSecondaryReply = mtSecondaryReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so the returned binding always wraps
    // the inflated root and not the parent. A null parent together with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below records its id in id before searching. The break leaves that value in
    // place for the error message after the block.
    missingId: {
      id = R.id.ivReplyComment;
      // The search runs under rootView; a child with this id placed outside that tree is not
      // found.
      AppCompatImageView ivReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyComment == null) {
        break missingId;
      }

      id = R.id.ivReplyMenu;
      AppCompatImageView ivReplyMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMenu == null) {
        break missingId;
      }

      id = R.id.ivReplyProfile;
      AppCompatImageView ivReplyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyProfile == null) {
        break missingId;
      }

      id = R.id.mtReplyComment;
      MaterialTextView mtReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (mtReplyComment == null) {
        break missingId;
      }

      id = R.id.mtReplyName;
      MaterialTextView mtReplyName = ViewBindings.findChildViewById(rootView, id);
      if (mtReplyName == null) {
        break missingId;
      }

      id = R.id.mtReplyPostedTime;
      MaterialTextView mtReplyPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (mtReplyPostedTime == null) {
        break missingId;
      }

      id = R.id.mtSecondaryReply;
      MaterialTextView mtSecondaryReply = ViewBindings.findChildViewById(rootView, id);
      if (mtSecondaryReply == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must receive the root of this layout and not
      // one of its children.
      return new ReplyLayoutBinding((ConstraintLayout) rootView, ivReplyComment, ivReplyMenu,
          ivReplyProfile, mtReplyComment, mtReplyName, mtReplyPostedTime, mtSecondaryReply);
    }
    // Example: if the first three image lookups succeed and mtReplyComment fails, id is
    // R.id.mtReplyComment and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
