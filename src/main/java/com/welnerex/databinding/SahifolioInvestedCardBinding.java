/*
 * Binds the sahifolio_invested_card tree: a card root holding an add-coin button, two constraint
 * Groups, and text and image views for a coin and its point values. inflate creates the tree and
 * bind resolves each child by id in declaration order. Every field is final and non-null once an
 * instance exists, because bind builds one only after all nine lookups succeed. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was not found.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * Holds the views of sahifolio_invested_card. The root is a MaterialCardView, and cvWelneRexCard
 * is that same object rather than a child.
 */
public final class SahifolioInvestedCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvWelneRexCard;

  @NonNull
  public final FloatingActionButton fabAddCoin;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references; gpCoin below is a
   * second, separate Group.
   */
  @NonNull
  public final Group gpAddCoin;

  @NonNull
  public final Group gpCoin;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final MaterialTextView mtCoin;

  @NonNull
  public final MaterialTextView mtCoinPercentage;

  @NonNull
  public final MaterialTextView mtInvestCoin;

  @NonNull
  public final MaterialTextView mtPointPercentage;

  @NonNull
  public final MaterialTextView mtPointValue;

  private SahifolioInvestedCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvWelneRexCard, @NonNull FloatingActionButton fabAddCoin,
      @NonNull Group gpAddCoin, @NonNull Group gpCoin, @NonNull AppCompatImageView ivCoin,
      @NonNull MaterialTextView mtCoin, @NonNull MaterialTextView mtCoinPercentage,
      @NonNull MaterialTextView mtInvestCoin, @NonNull MaterialTextView mtPointPercentage,
      @NonNull MaterialTextView mtPointValue) {
    this.rootView = rootView;
    this.cvWelneRexCard = cvWelneRexCard;
    this.fabAddCoin = fabAddCoin;
    this.gpAddCoin = gpAddCoin;
    this.gpCoin = gpCoin;
    this.ivCoin = ivCoin;
    this.mtCoin = mtCoin;
    this.mtCoinPercentage = mtCoinPercentage;
    this.mtInvestCoin = mtInvestCoin;
    this.mtPointPercentage = mtPointPercentage;
    this.mtPointValue = mtPointValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SahifolioInvestedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned card has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahifolioInvestedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; the explicit addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sahifolio_invested_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahifolioInvestedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException and never reaches the missing-id message.
      MaterialCardView cvWelneRexCard = (MaterialCardView) rootView;

      // Each id is stored before its lookup so that a break leaves the failing id behind; if only
      // mtCoin were absent, four lookups pass and the message names the mtCoin resource.
      id = R.id.fabAddCoin;
      FloatingActionButton fabAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCoin == null) {
        break missingId;
      }

      id = R.id.gpAddCoin;
      Group gpAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (gpAddCoin == null) {
        break missingId;
      }

      id = R.id.gpCoin;
      Group gpCoin = ViewBindings.findChildViewById(rootView, id);
      if (gpCoin == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.mtCoin;
      MaterialTextView mtCoin = ViewBindings.findChildViewById(rootView, id);
      if (mtCoin == null) {
        break missingId;
      }

      id = R.id.mtCoinPercentage;
      MaterialTextView mtCoinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mtCoinPercentage == null) {
        break missingId;
      }

      id = R.id.mtInvestCoin;
      MaterialTextView mtInvestCoin = ViewBindings.findChildViewById(rootView, id);
      if (mtInvestCoin == null) {
        break missingId;
      }

      id = R.id.mtPointPercentage;
      MaterialTextView mtPointPercentage = ViewBindings.findChildViewById(rootView, id);
      if (mtPointPercentage == null) {
        break missingId;
      }

      id = R.id.mtPointValue;
      MaterialTextView mtPointValue = ViewBindings.findChildViewById(rootView, id);
      if (mtPointValue == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and cvWelneRexCard end
      // up as the same instance.
      return new SahifolioInvestedCardBinding((MaterialCardView) rootView, cvWelneRexCard,
          fabAddCoin, gpAddCoin, gpCoin, ivCoin, mtCoin, mtCoinPercentage, mtInvestCoin,
          mtPointPercentage, mtPointValue);
    }
    // Resolves the failing numeric id to its full resource name so the thrown message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
