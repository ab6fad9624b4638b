/*
 * Binds a sahifolio_onboarding_card tree whose root is a MaterialCardView holding an action
 * button, a title and a description. inflate builds the tree and passes it to bind. bind looks up
 * the three children in order and either returns a binding holding all of them or throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SahifolioOnboardingCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton mbOnboardingAction;

  @NonNull
  public final MaterialTextView mtSahiDescription;

  @NonNull
  public final MaterialTextView mtStartSahiTitle;

  private SahifolioOnboardingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton mbOnboardingAction, @NonNull MaterialTextView mtSahiDescription,
      @NonNull MaterialTextView mtStartSahiTitle) {
    this.rootView = rootView;
    this.mbOnboardingAction = mbOnboardingAction;
    this.mtSahiDescription = mtSahiDescription;
    this.mtStartSahiTitle = mtStartSahiTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioOnboardingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the card detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the addView below
    // attaches the card, and a null parent there throws.
    View root = inflater.inflate(R.layout.sahifolio_onboarding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahifolioOnboardingCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run button, then description, then title, and id is set before each, so a missing
      // description is reported even if the title is also missing.
      id = R.id.mbOnboardingAction;
      MaterialButton mbOnboardingAction = ViewBindings.findChildViewById(rootView, id);
      if (mbOnboardingAction == null) {
        break missingId;
      }

      id = R.id.mtSahiDescription;
      MaterialTextView mtSahiDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtSahiDescription == null) {
        break missingId;
      }

      id = R.id.mtStartSahiTitle;
      MaterialTextView mtStartSahiTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtStartSahiTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a MaterialCardView fails with
      // ClassCastException only after all three children are found.
      return new SahifolioOnboardingCardBinding((MaterialCardView) rootView, mbOnboardingAction,
          mtSahiDescription, mtStartSahiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
