/*
 * Inflates or wraps the card_sahifolio layout, whose MaterialCardView root holds one child that is
 * wrapped in its own SahiFolioCardLayoutBinding. The inflate overloads feed bind, which throws a
 * NullPointerException naming the ID when that child is missing.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welnerex.R;

public final class CardSahifolioBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SahiFolioCardLayoutBinding lytSahiFolio;

  private CardSahifolioBinding(@NonNull MaterialCardView rootView,
      @NonNull SahiFolioCardLayoutBinding lytSahiFolio) {
    this.rootView = rootView;
    this.lytSahiFolio = lytSahiFolio;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSahifolioBinding inflate(@NonNull LayoutInflater inflater) {
    return CardSahifolioBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CardSahifolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself rather than the parent, while the
    // parent still supplies layout params. Attaching happens afterwards, by hand.
    View root = inflater.inflate(R.layout.card_sahifolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardSahifolioBinding.bind(root);
  }

  @NonNull
  public static CardSahifolioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip straight to the error path with id still set.
    missingId: {
      id = R.id.lytSahiFolio;
      View lytSahiFolio = ViewBindings.findChildViewById(rootView, id);
      if (lytSahiFolio == null) {
        break missingId;
      }
      // The found subtree is bound separately, so lytSahiFolio exposes that layout's own views
      // rather than a plain View.
      SahiFolioCardLayoutBinding binding_lytSahiFolio = SahiFolioCardLayoutBinding.bind(lytSahiFolio);

      return new CardSahifolioBinding((MaterialCardView) rootView, binding_lytSahiFolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
