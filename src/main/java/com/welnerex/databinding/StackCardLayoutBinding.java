/*
 * Binds R.layout.stack_card_layout: three MaterialCardViews, a Chip, and a nested
 * CarouselCardLayoutBinding built from the view with id carouselLayout. bind looks the ids up in
 * order. It builds the nested binding as soon as its view is found, before the chip lookup, and
 * only then constructs this object. A missing id raises a NullPointerException naming it.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.welnerex.R;

public final class StackCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  /**
   * Holds a binding object, not a view. Its own root is the view found under the carouselLayout
   * id.
   */
  @NonNull
  public final CarouselCardLayoutBinding carouselLayout;

  @NonNull
  public final Chip chActionDetails;

  private StackCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull CarouselCardLayoutBinding carouselLayout,
      @NonNull Chip chActionDetails) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.carouselLayout = carouselLayout;
    this.chActionDetails = chActionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StackCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.stack_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.carouselLayout;
      // Looked up as a plain View because it is only handed on to the nested bind.
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      // Runs between lookups, so if this call throws, the chActionDetails lookup never runs. The
      // exception then comes from the nested bind, not from the missing-view message below.
      CarouselCardLayoutBinding binding_carouselLayout = CarouselCardLayoutBinding.bind(carouselLayout);

      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails after all lookups succeed.
      return new StackCardLayoutBinding((ConstraintLayout) rootView, card1, card2, card3,
          binding_carouselLayout, chActionDetails);
    }
    // id still holds the last id tried, e.g. R.id.chActionDetails if only the chip is absent, and
    // the message ends in ":id/chActionDetails".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
