/*
 * Binds the views of the top_expert_adapter layout to typed fields so callers can reach them
 * without repeated lookups. A caller inflates the layout through one of the inflate overloads,
 * which hand the new root to bind, or passes an already inflated root straight to bind. bind looks
 * up the eight child ids in a fixed order and builds an instance only when all of them are found.
 * Otherwise it throws, naming the first id that was missing. An instance holds only final
 * references and shares no other state.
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

public final class TopExpertAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowFollowers;

  @NonNull
  public final ConstraintLayout clToolbarExpert;

  @NonNull
  public final MaterialCardView cvFirstBox;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSmallBadgeExpert;

  @NonNull
  public final MaterialButton mbFollowExpert;

  @NonNull
  public final MaterialTextView mtUserName;

  @NonNull
  public final MaterialTextView mtfollower;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private TopExpertAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowFollowers, @NonNull ConstraintLayout clToolbarExpert,
      @NonNull MaterialCardView cvFirstBox, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatImageView ivSmallBadgeExpert, @NonNull MaterialButton mbFollowExpert,
      @NonNull MaterialTextView mtUserName, @NonNull MaterialTextView mtfollower) {
    this.rootView = rootView;
    this.clFollowFollowers = clFollowFollowers;
    this.clToolbarExpert = clToolbarExpert;
    this.cvFirstBox = cvFirstBox;
    this.ivProfile = ivProfile;
    this.ivSmallBadgeExpert = ivSmallBadgeExpert;
    this.mbFollowExpert = mbFollowExpert;
    this.mtUserName = mtUserName;
    this.mtfollower = mtfollower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopExpertAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopExpertAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.top_expert_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopExpertAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break the variable holds the id that failed.
    // For example, if both mbFollowExpert and mtUserName are absent, the search stops at
    // mbFollowExpert and only that name is reported.
    missingId: {
      id = R.id.clFollowFollowers;
      ConstraintLayout clFollowFollowers = ViewBindings.findChildViewById(rootView, id);
      if (clFollowFollowers == null) {
        break missingId;
      }

      id = R.id.clToolbarExpert;
      ConstraintLayout clToolbarExpert = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarExpert == null) {
        break missingId;
      }

      id = R.id.cvFirstBox;
      MaterialCardView cvFirstBox = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstBox == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSmallBadgeExpert;
      AppCompatImageView ivSmallBadgeExpert = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadgeExpert == null) {
        break missingId;
      }

      id = R.id.mbFollowExpert;
      MaterialButton mbFollowExpert = ViewBindings.findChildViewById(rootView, id);
      if (mbFollowExpert == null) {
        break missingId;
      }

      id = R.id.mtUserName;
      MaterialTextView mtUserName = ViewBindings.findChildViewById(rootView, id);
      if (mtUserName == null) {
        break missingId;
      }

      id = R.id.mtfollower;
      MaterialTextView mtfollower = ViewBindings.findChildViewById(rootView, id);
      if (mtfollower == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new TopExpertAdapterBinding((ConstraintLayout) rootView, clFollowFollowers,
          clToolbarExpert, cvFirstBox, ivProfile, ivSmallBadgeExpert, mbFollowExpert, mtUserName,
          mtfollower);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
