/*
 * Binds a sahifolio_intro_points tree, whose root ConstraintLayout also serves as the clUser
 * field, to an image view and a text view found by id. inflate builds the tree and passes it to
 * bind, which fills the fields or throws a NullPointerException naming the first id it could not
 * find.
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

public final class SahifolioIntroPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final MaterialTextView mtName;

  private SahifolioIntroPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull AppCompatImageView ivProfile,
      @NonNull MaterialTextView mtName) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivProfile = ivProfile;
    this.mtName = mtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioIntroPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioIntroPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sahifolio_intro_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahifolioIntroPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clUser is the root itself, cast before any lookup, so a root of another type throws
      // ClassCastException before any id is checked; id is not yet set here, which is fine because
      // this step never breaks out.
      ConstraintLayout clUser = (ConstraintLayout) rootView;

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.mtName;
      MaterialTextView mtName = ViewBindings.findChildViewById(rootView, id);
      if (mtName == null) {
        break missingId;
      }

      return new SahifolioIntroPointsBinding((ConstraintLayout) rootView, clUser, ivProfile,
          mtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
