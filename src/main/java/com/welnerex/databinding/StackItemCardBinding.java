/*
 * Binds R.layout.stack_item_card into the same shape of fields as StackCardLayoutBinding: three
 * cards, a chip, and a nested CarouselCardLayoutBinding for the carouselLayout view. inflate hands
 * the root to bind. bind resolves ids in a fixed order, builds the nested binding right after
 * finding its view, and calls the private constructor only when every lookup succeeded. The first
 * missing id throws a NullPointerException with that id's resource name.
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

public final class StackItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  /**
   * A binding object whose root is the view found under the carouselLayout id inside this layout.
   */
  @NonNull
  public final CarouselCardLayoutBinding carouselLayout;

  @NonNull
  public final Chip chActionDetails;

  private StackItemCardBinding(@NonNull ConstraintLayout rootView,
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
  public static StackItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until a
    // container provides some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.stack_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with card1 and card2 present but card3 missing, id is R.id.card3 at the break, and
    // neither the carousel nor the chip is looked up.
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
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      // Built before chActionDetails is checked. If this call throws, that exception replaces the
      // missing-view message of this method.
      CarouselCardLayoutBinding binding_carouselLayout = CarouselCardLayoutBinding.bind(carouselLayout);

      id = R.id.chActionDetails;
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Otherwise the cast fails even when every id
      // was found.
      return new StackItemCardBinding((ConstraintLayout) rootView, card1, card2, card3,
          binding_carouselLayout, chActionDetails);
    }
    // Converts the failing numeric id to package:type/entry text, e.g. ending in ":id/card3" for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
