/*
 * Binds the coin_onboarding_card layout, whose root is a MaterialCardView, to one button and two
 * text views found by id. Both inflate paths end in bind. bind looks up each child in turn and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class CoinOnboardingCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton mbSahifolioAction;

  @NonNull
  public final MaterialTextView mtSahiPointDescription;

  @NonNull
  public final MaterialTextView mtSahiTitle;

  private CoinOnboardingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton mbSahifolioAction,
      @NonNull MaterialTextView mtSahiPointDescription, @NonNull MaterialTextView mtSahiTitle) {
    this.rootView = rootView;
    this.mbSahifolioAction = mbSahifolioAction;
    this.mtSahiPointDescription = mtSahiPointDescription;
    this.mtSahiTitle = mtSahiTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinOnboardingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.coin_onboarding_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinOnboardingCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming that view. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.mbSahifolioAction;
      MaterialButton mbSahifolioAction = ViewBindings.findChildViewById(rootView, id);
      if (mbSahifolioAction == null) {
        break missingId;
      }

      id = R.id.mtSahiPointDescription;
      MaterialTextView mtSahiPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtSahiPointDescription == null) {
        break missingId;
      }

      id = R.id.mtSahiTitle;
      MaterialTextView mtSahiTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtSahiTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView.
      return new CoinOnboardingCardBinding((MaterialCardView) rootView, mbSahifolioAction,
          mtSahiPointDescription, mtSahiTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
