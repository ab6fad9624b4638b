/*
 * Inflates invite_friends_layout, a ConstraintLayout root holding an image, a button, two text
 * views and a Space, and binds them to final fields. bind first casts the root into cvInvite. It
 * then finds each of the five children by id and stops at the first absent one with a
 * NullPointerException that names it. The two inflate overloads differ only in whether a parent is
 * supplied and attached.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class InviteFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child, so changes made through cvInvite also apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout cvInvite;

  @NonNull
  public final AppCompatImageView ivFriend;

  @NonNull
  public final MaterialButton mbInvite;

  @NonNull
  public final MaterialTextView mtInviteDesc;

  @NonNull
  public final MaterialTextView mtInviteTitle;

  /**
   * The Space is required like the other views, so bind fails if the layout drops it.
   */
  @NonNull
  public final Space space;

  /**
   * Receives the root twice, as rootView and as cvInvite. bind passes the same object for both.
   */
  private InviteFriendsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvInvite, @NonNull AppCompatImageView ivFriend,
      @NonNull MaterialButton mbInvite, @NonNull MaterialTextView mtInviteDesc,
      @NonNull MaterialTextView mtInviteTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.cvInvite = cvInvite;
    this.ivFriend = ivFriend;
    this.mbInvite = mbInvite;
    this.mtInviteDesc = mtInviteDesc;
    this.mtInviteTitle = mtInviteTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only on request. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.invite_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id check, so a wrong root type surfaces as ClassCastException
      // rather than as the missing-view message.
      ConstraintLayout cvInvite = (ConstraintLayout) rootView;

      id = R.id.ivFriend;
      AppCompatImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.mbInvite;
      MaterialButton mbInvite = ViewBindings.findChildViewById(rootView, id);
      if (mbInvite == null) {
        break missingId;
      }

      id = R.id.mtInviteDesc;
      MaterialTextView mtInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteDesc == null) {
        break missingId;
      }

      id = R.id.mtInviteTitle;
      MaterialTextView mtInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteTitle == null) {
        break missingId;
      }

      // Checked last. A layout lacking both mbInvite and space reports mbInvite, because the
      // lookups stop at the first miss.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new InviteFriendsLayoutBinding((ConstraintLayout) rootView, cvInvite, ivFriend,
          mbInvite, mtInviteDesc, mtInviteTitle, space);
    }
    // id still holds the failed lookup's id, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
