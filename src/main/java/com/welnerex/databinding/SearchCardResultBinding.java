/*
 * Gives typed access to the views of the search_card_result layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id and builds the object only when every one is found. The first id that
 * cannot be found ends the lookup with a NullPointerException naming that resource.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class SearchCardResultBinding implements ViewBinding {
  /**
   * The layout root; clSearchCard points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clSearchCard;

  @NonNull
  public final Group gpCard;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final MaterialTextView mtTime;

  @NonNull
  public final MaterialTextView mtTitle;

  @NonNull
  public final MaterialTextView mtViewMore;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceExtra;

  @NonNull
  public final View viewCard;

  /**
   * Private, so instances come only from bind after every child view has been found.
   */
  private SearchCardResultBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clSearchCard, @NonNull Group gpCard,
      @NonNull AppCompatImageView ivCard, @NonNull MaterialTextView mtTime,
      @NonNull MaterialTextView mtTitle, @NonNull MaterialTextView mtViewMore,
      @NonNull Space space, @NonNull Space spaceExtra, @NonNull View viewCard) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clSearchCard = clSearchCard;
    this.gpCard = gpCard;
    this.ivCard = ivCard;
    this.mtTime = mtTime;
    this.mtTitle = mtTitle;
    this.mtViewMore = mtViewMore;
    this.space = space;
    this.spaceExtra = spaceExtra;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent type from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the card root rather than the parent,
    // and the view is added by hand instead. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.search_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCardResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the first view that
    // failed. For example, if ivCard is absent the block ends there and the message names ivCard.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root doubles as clSearchCard; a root of any other type fails this cast with a
      // ClassCastException.
      ConstraintLayout clSearchCard = (ConstraintLayout) rootView;

      id = R.id.gpCard;
      Group gpCard = ViewBindings.findChildViewById(rootView, id);
      if (gpCard == null) {
        break missingId;
      }

      id = R.id.ivCard;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.mtViewMore;
      MaterialTextView mtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (mtViewMore == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceExtra;
      Space spaceExtra = ViewBindings.findChildViewById(rootView, id);
      if (spaceExtra == null) {
        break missingId;
      }

      id = R.id.viewCard;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      return new SearchCardResultBinding((ConstraintLayout) rootView, barrier, clSearchCard, gpCard,
          ivCard, mtTime, mtTitle, mtViewMore, space, spaceExtra, viewCard);
    }
    // Reached only through a break; getResourceName gives the readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
