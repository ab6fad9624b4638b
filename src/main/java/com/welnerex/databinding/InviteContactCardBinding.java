/*
 * Binds the invite_contact_card layout, whose root is a MaterialCardView, to seven typed child
 * views. Either inflate method inflates the resource without attaching it first and passes the
 * root to bind. bind resolves the seven IDs in sequence and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * bind only looks views up and creates none, so binding the same root twice yields two holders
 * that point at the same views.
 */
public final class InviteContactCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout nested inside the card, found by its own ID and distinct from the card
   * root.
   */
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final AppCompatImageView ivInitial;

  @NonNull
  public final MaterialButton mbInvite;

  @NonNull
  public final MaterialTextView mtCoinMessage;

  @NonNull
  public final MaterialTextView mtCommonFriend;

  @NonNull
  public final MaterialTextView mtFullName;

  @NonNull
  public final MaterialTextView mtInitial;

  private InviteContactCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContact, @NonNull AppCompatImageView ivInitial,
      @NonNull MaterialButton mbInvite, @NonNull MaterialTextView mtCoinMessage,
      @NonNull MaterialTextView mtCommonFriend, @NonNull MaterialTextView mtFullName,
      @NonNull MaterialTextView mtInitial) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.ivInitial = ivInitial;
    this.mbInvite = mbInvite;
    this.mtCoinMessage = mtCoinMessage;
    this.mtCommonFriend = mtCommonFriend;
    this.mtFullName = mtFullName;
    this.mtInitial = mtInitial;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the card view and not the parent.
    // Attaching, when asked for, is done by the next lines.
    View root = inflater.inflate(R.layout.invite_contact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteContactCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing clContact is what gets reported even when later views such as
      // mtInitial are missing too.
      id = R.id.clContact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.ivInitial;
      AppCompatImageView ivInitial = ViewBindings.findChildViewById(rootView, id);
      if (ivInitial == null) {
        break missingId;
      }

      id = R.id.mbInvite;
      MaterialButton mbInvite = ViewBindings.findChildViewById(rootView, id);
      if (mbInvite == null) {
        break missingId;
      }

      id = R.id.mtCoinMessage;
      MaterialTextView mtCoinMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinMessage == null) {
        break missingId;
      }

      id = R.id.mtCommonFriend;
      MaterialTextView mtCommonFriend = ViewBindings.findChildViewById(rootView, id);
      if (mtCommonFriend == null) {
        break missingId;
      }

      id = R.id.mtFullName;
      MaterialTextView mtFullName = ViewBindings.findChildViewById(rootView, id);
      if (mtFullName == null) {
        break missingId;
      }

      id = R.id.mtInitial;
      MaterialTextView mtInitial = ViewBindings.findChildViewById(rootView, id);
      if (mtInitial == null) {
        break missingId;
      }

      // The cast holds only when the layout's top view is a MaterialCardView, the type getRoot
      // returns.
      return new InviteContactCardBinding((MaterialCardView) rootView, clContact, ivInitial,
          mbInvite, mtCoinMessage, mtCommonFriend, mtFullName, mtInitial);
    }
    // Turns the integer ID into its resource name so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
