/*
 * Binds the fragment_profile_info layout and exposes twenty-one views from under its
 * ConstraintLayout root: three image views, two MaterialButtons, nine MaterialTextViews, a
 * ReadMoreTextView, a Group, two Space views and three plain Views. inflate creates the tree and
 * hands it to bind, which checks for each id in field order and stops at the first absent one.
 * Only a tree containing all twenty-one lets bind call the private constructor, so a returned
 * binding never holds a null field.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

public final class FragmentProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper view with its own id; it must still exist in the tree,
   * since bind treats it like any other required view.
   */
  @NonNull
  public final Group gpFollowing;

  @NonNull
  public final AppCompatImageView ivLargeBadge;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final MaterialButton mbPrimary;

  @NonNull
  public final MaterialButton mbSecondary;

  /**
   * Typed as the app's own ReadMoreTextView, so the view under R.id.mtBio must be that class or a
   * subclass; a plain text view there makes bind throw ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final ReadMoreTextView mtBio;

  @NonNull
  public final MaterialTextView mtFollowers;

  @NonNull
  public final MaterialTextView mtFollowersValue;

  @NonNull
  public final MaterialTextView mtFollowing;

  @NonNull
  public final MaterialTextView mtFollowingValue;

  @NonNull
  public final MaterialTextView mtFriend;

  @NonNull
  public final MaterialTextView mtFriendValue;

  @NonNull
  public final MaterialTextView mtHandle;

  @NonNull
  public final MaterialTextView mtInviteText;

  @NonNull
  public final MaterialTextView mtName;

  /**
   * The Space fields and the three plain View fields below are required like the rest; a tree
   * missing any of them makes bind throw, though an androidx Space itself draws nothing.
   */
  @NonNull
  public final Space spaceActions;

  @NonNull
  public final Space spaceProfile;

  /**
   * Declared as plain View, so any view type under this id satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewFollowers;

  @NonNull
  public final View viewFollowing;

  @NonNull
  public final View viewFriends;

  /**
   * Parameter order matches field declaration order and the order bind passes arguments in; adding
   * a view means updating the field list, this signature, bind's lookups and the constructor call
   * together.
   */
  private FragmentProfileInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpFollowing,
      @NonNull AppCompatImageView ivLargeBadge, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivProfile, @NonNull MaterialButton mbPrimary,
      @NonNull MaterialButton mbSecondary, @NonNull ReadMoreTextView mtBio,
      @NonNull MaterialTextView mtFollowers, @NonNull MaterialTextView mtFollowersValue,
      @NonNull MaterialTextView mtFollowing, @NonNull MaterialTextView mtFollowingValue,
      @NonNull MaterialTextView mtFriend, @NonNull MaterialTextView mtFriendValue,
      @NonNull MaterialTextView mtHandle, @NonNull MaterialTextView mtInviteText,
      @NonNull MaterialTextView mtName, @NonNull Space spaceActions, @NonNull Space spaceProfile,
      @NonNull View viewFollowers, @NonNull View viewFollowing, @NonNull View viewFriends) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.gpFollowing = gpFollowing;
    this.ivLargeBadge = ivLargeBadge;
    this.ivMore = ivMore;
    this.ivProfile = ivProfile;
    this.mbPrimary = mbPrimary;
    this.mbSecondary = mbSecondary;
    this.mtBio = mtBio;
    this.mtFollowers = mtFollowers;
    this.mtFollowersValue = mtFollowersValue;
    this.mtFollowing = mtFollowing;
    this.mtFollowingValue = mtFollowingValue;
    this.mtFriend = mtFriend;
    this.mtFriendValue = mtFriendValue;
    this.mtHandle = mtHandle;
    this.mtInviteText = mtInviteText;
    this.mtName = mtName;
    this.spaceActions = spaceActions;
    this.spaceProfile = spaceProfile;
    this.viewFollowers = viewFollowers;
    this.viewFollowing = viewFollowing;
    this.viewFriends = viewFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached, with no parent to derive layout params from.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards, so bind sees the layout's own
    // root, not the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Twenty-one lookups run in field order; a layout missing both mtHandle and mtName, for
    // instance, fails on mtHandle, the earlier one, and the message names only that id.
    missingId: {
      id = R.id.gpFollowing;
      Group gpFollowing = ViewBindings.findChildViewById(rootView, id);
      if (gpFollowing == null) {
        break missingId;
      }

      id = R.id.ivLargeBadge;
      AppCompatImageView ivLargeBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeBadge == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.mbPrimary;
      MaterialButton mbPrimary = ViewBindings.findChildViewById(rootView, id);
      if (mbPrimary == null) {
        break missingId;
      }

      id = R.id.mbSecondary;
      MaterialButton mbSecondary = ViewBindings.findChildViewById(rootView, id);
      if (mbSecondary == null) {
        break missingId;
      }

      id = R.id.mtBio;
      ReadMoreTextView mtBio = ViewBindings.findChildViewById(rootView, id);
      if (mtBio == null) {
        break missingId;
      }

      id = R.id.mtFollowers;
      MaterialTextView mtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowers == null) {
        break missingId;
      }

      id = R.id.mtFollowersValue;
      MaterialTextView mtFollowersValue = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowersValue == null) {
        break missingId;
      }

      id = R.id.mtFollowing;
      MaterialTextView mtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowing == null) {
        break missingId;
      }

      id = R.id.mtFollowingValue;
      MaterialTextView mtFollowingValue = ViewBindings.findChildViewById(rootView, id);
      if (mtFollowingValue == null) {
        break missingId;
      }

      id = R.id.mtFriend;
      MaterialTextView mtFriend = ViewBindings.findChildViewById(rootView, id);
      if (mtFriend == null) {
        break missingId;
      }

      id = R.id.mtFriendValue;
      MaterialTextView mtFriendValue = ViewBindings.findChildViewById(rootView, id);
      if (mtFriendValue == null) {
        break missingId;
      }

      id = R.id.mtHandle;
      MaterialTextView mtHandle = ViewBindings.findChildViewById(rootView, id);
      if (mtHandle == null) {
        break missingId;
      }

      id = R.id.mtInviteText;
      MaterialTextView mtInviteText = ViewBindings.findChildViewById(rootView, id);
      if (mtInviteText == null) {
        break missingId;
      }

      id = R.id.mtName;
      MaterialTextView mtName = ViewBindings.findChildViewById(rootView, id);
      if (mtName == null) {
        break missingId;
      }

      id = R.id.spaceActions;
      Space spaceActions = ViewBindings.findChildViewById(rootView, id);
      if (spaceActions == null) {
        break missingId;
      }

      id = R.id.spaceProfile;
      Space spaceProfile = ViewBindings.findChildViewById(rootView, id);
      if (spaceProfile == null) {
        break missingId;
      }

      // Lookups for plain View fields accept any view class, so from here on only a missing id,
      // never a wrong type, can stop bind.
      id = R.id.viewFollowers;
      View viewFollowers = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowers == null) {
        break missingId;
      }

      id = R.id.viewFollowing;
      View viewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowing == null) {
        break missingId;
      }

      id = R.id.viewFriends;
      View viewFriends = ViewBindings.findChildViewById(rootView, id);
      if (viewFriends == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; a different root type throws ClassCastException
      // here after all children were already found.
      return new FragmentProfileInfoBinding((ConstraintLayout) rootView, gpFollowing, ivLargeBadge,
          ivMore, ivProfile, mbPrimary, mbSecondary, mtBio, mtFollowers, mtFollowersValue,
          mtFollowing, mtFollowingValue, mtFriend, mtFriendValue, mtHandle, mtInviteText, mtName,
          spaceActions, spaceProfile, viewFollowers, viewFollowing, viewFriends);
    }
    // id still holds the failed lookup's value because each break leaves it unchanged;
    // getResourceName maps it to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
