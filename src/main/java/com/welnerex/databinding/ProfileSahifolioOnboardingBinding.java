/*
 * Binds the views of the profile_sahifolio_onboarding layout, whose root is a MaterialCardView, to
 * typed fields. The inflate overloads inflate the layout without attaching it, add it to the
 * parent if asked, and then call bind. bind finds the five child ids in order, starting with the
 * ConstraintLayout inside the card, and builds the instance only when every one is found. A
 * missing id ends in a NullPointerException carrying that id's resource name.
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

public final class ProfileSahifolioOnboardingBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this document, the root is a MaterialCardView, so getRoot returns
   * that type and bind casts to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id below the card, so it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout clSahifolioOnboarding;

  @NonNull
  public final AppCompatImageView ivCoinList;

  @NonNull
  public final MaterialButton mbLearnMore;

  @NonNull
  public final MaterialTextView tvSahifolioDesc;

  @NonNull
  public final MaterialTextView tvSahifolioTitle;

  private ProfileSahifolioOnboardingBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clSahifolioOnboarding, @NonNull AppCompatImageView ivCoinList,
      @NonNull MaterialButton mbLearnMore, @NonNull MaterialTextView tvSahifolioDesc,
      @NonNull MaterialTextView tvSahifolioTitle) {
    this.rootView = rootView;
    this.clSahifolioOnboarding = clSahifolioOnboarding;
    this.ivCoinList = ivCoinList;
    this.mbLearnMore = mbLearnMore;
    this.tvSahifolioDesc = tvSahifolioDesc;
    this.tvSahifolioTitle = tvSahifolioTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSahifolioOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes are applied only once the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSahifolioOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card itself rather than the parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.profile_sahifolio_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSahifolioOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, so when several ids are absent the one reported is the
      // earliest in this sequence.
      id = R.id.clSahifolioOnboarding;
      ConstraintLayout clSahifolioOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (clSahifolioOnboarding == null) {
        break missingId;
      }

      id = R.id.ivCoinList;
      AppCompatImageView ivCoinList = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinList == null) {
        break missingId;
      }

      id = R.id.mbLearnMore;
      MaterialButton mbLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (mbLearnMore == null) {
        break missingId;
      }

      id = R.id.tvSahifolioDesc;
      MaterialTextView tvSahifolioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSahifolioDesc == null) {
        break missingId;
      }

      id = R.id.tvSahifolioTitle;
      MaterialTextView tvSahifolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSahifolioTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView comes after all lookups, so a root of another type passes
      // every id check and then fails with a ClassCastException.
      return new ProfileSahifolioOnboardingBinding((MaterialCardView) rootView,
          clSahifolioOnboarding, ivCoinList, mbLearnMore, tvSahifolioDesc, tvSahifolioTitle);
    }
    // For example, if only tvSahifolioTitle is absent, id still equals R.id.tvSahifolioTitle here
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
