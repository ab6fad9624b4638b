/*
 * Binds the item_discover_people layout to its profile image, badge image and two text views. The
 * ConstraintLayout root is exposed both as the root and as clPeople. inflate builds the tree and
 * passes the root to bind. bind casts the root first and then finds four children by id in order,
 * returning a binding only if all four exist. Otherwise it throws an exception naming the first
 * missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ItemDiscoverPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child found by id. It is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPeople;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so a binding is only created once the cast and all four lookups have succeeded.
   */
  private ItemDiscoverPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPeople, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView ivSmallBadge, @NonNull TextView txtName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.clPeople = clPeople;
    this.imgProfile = imgProfile;
    this.ivSmallBadge = ivSmallBadge;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters. Attachment is done by addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout holding imgProfile, ivSmallBadge, txtName and
   * txtUserName.
   */
  @NonNull
  public static ItemDiscoverPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type throws ClassCastException
      // before any missing child is noticed.
      ConstraintLayout clPeople = (ConstraintLayout) rootView;

      // id follows each lookup. If imgProfile is found but ivSmallBadge is not, id is left at
      // R.id.ivSmallBadge and the message names it.
      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast again here, and that reference is also passed as clPeople.
      return new ItemDiscoverPeopleBinding((ConstraintLayout) rootView, clPeople, imgProfile,
          ivSmallBadge, txtName, txtUserName);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
