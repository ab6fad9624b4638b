/*
 * Gives typed access to the six child views of the top_experts_card layout, whose root is a
 * MaterialCardView. The inflate overloads create the layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves the ids one after another. It
 * either returns an instance with every field filled or throws naming the first id it could not
 * find, so no instance holds a null field.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public final class TopExpertsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnProfileFollow;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivSmallBadge;

  @NonNull
  public final AppCompatTextView txtFollowers;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View viewExpert;

  private TopExpertsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnProfileFollow, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView ivSmallBadge, @NonNull AppCompatTextView txtFollowers,
      @NonNull AppCompatTextView txtProfileName, @NonNull View viewExpert) {
    this.rootView = rootView;
    this.btnProfileFollow = btnProfileFollow;
    this.imgProfile = imgProfile;
    this.ivSmallBadge = ivSmallBadge;
    this.txtFollowers = txtFollowers;
    this.txtProfileName = txtProfileName;
    this.viewExpert = viewExpert;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopExpertsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the card has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopExpertsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled by the explicit addView below, so a true value
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.top_experts_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopExpertsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported. If btn_profile_follow is present but
    // img_profile and txt_followers are both missing, the message names img_profile only.
    missingId: {
      id = R.id.btn_profile_follow;
      MaterialButton btnProfileFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileFollow == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivSmallBadge;
      AppCompatImageView ivSmallBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBadge == null) {
        break missingId;
      }

      id = R.id.txt_followers;
      AppCompatTextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.view_expert;
      View viewExpert = ViewBindings.findChildViewById(rootView, id);
      if (viewExpert == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a MaterialCardView; any other root
      // type throws ClassCastException here.
      return new TopExpertsCardBinding((MaterialCardView) rootView, btnProfileFollow, imgProfile,
          ivSmallBadge, txtFollowers, txtProfileName, viewExpert);
    }
    // Only reached through a break, so id holds the first id that failed. It is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
