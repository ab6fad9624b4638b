/*
 * Wraps an inflated contact card layout so callers reach its views through final fields instead of
 * repeated lookups. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * then pass the root to bind. bind finds each of the six required child views by ID and builds the
 * instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that ID. The layout and this class must therefore keep the same IDs
 * and view types.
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
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class ContactCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child. So clUser and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivReject;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final MaterialButton mbFollow;

  @NonNull
  public final MaterialTextView mtName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded and no
   * argument can be null.
   */
  private ContactCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivReject,
      @NonNull AppCompatImageView ivSmallBadge, @NonNull MaterialButton mbFollow,
      @NonNull MaterialTextView mtName) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivMore = ivMore;
    this.ivProfile = ivProfile;
    this.ivReject = ivReject;
    this.ivSmallBadge = ivSmallBadge;
    this.mbFollow = mbFollow;
    this.mtName = mtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and attachment happens once, in the next step.
    View root = inflater.inflate(R.layout.contact_card_layout, parent, false);
    // The one-argument overload passes a null parent with false, so it never reaches addView. A
    // caller that passes true with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed. The success path returns from inside the block.
    missingId: {
      // Casts the root itself rather than searching for it, so a root of another type fails here
      // with ClassCastException.
      ConstraintLayout clUser = (ConstraintLayout) rootView;

      id = R.id.ivMore;
      // findChildViewById searches below rootView, and the result is cast to the declared type. A
      // view of another type under this ID therefore throws ClassCastException rather than being
      // reported as missing.
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivReject;
      AppCompatImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.mbFollow;
      MaterialButton mbFollow = ViewBindings.findChildViewById(rootView, id);
      if (mbFollow == null) {
        break missingId;
      }

      id = R.id.mtName;
      MaterialTextView mtName = ViewBindings.findChildViewById(rootView, id);
      if (mtName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clUser.
      return new ContactCardLayoutBinding((ConstraintLayout) rootView, clUser, ivMore, ivProfile,
          ivReject, ivSmallBadge, mbFollow, mtName);
    }
    // Turns the numeric ID into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
