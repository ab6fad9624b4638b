/*
 * Wraps one inflated carousel_item_fragment tree and exposes its card root and nine required
 * descendants as non-null public fields. A caller gets an instance either from inflate, which
 * builds the tree and hands it to bind, or from bind on a tree it already has. bind looks up each
 * child by ID in alphabetical ID order and then either returns a fully populated binding or
 * throws. The card root is stored twice, as rootView (returned by getRoot) and as cvItem, so both
 * refer to the same object.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;
import com.welnerex.ReadMoreTextView;

/**
 * Holds view references and nothing else, so an instance stays usable for as long as its view tree
 * does.
 */
public final class CarouselItemFragmentBinding implements ViewBinding {
  /**
   * Same object as cvItem; bind casts the passed root to MaterialCardView, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not found by a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final MaterialTextView mtTime;

  @NonNull
  public final MaterialTextView tvClickRead;

  @NonNull
  public final ReadMoreTextView tvFeedMessage;

  @NonNull
  public final MaterialTextView tvHeadingFeed;

  private CarouselItemFragmentBinding(@NonNull MaterialCardView rootView, @NonNull Chip chFeed,
      @NonNull ConstraintLayout clTop, @NonNull MaterialCardView cvItem,
      @NonNull AppCompatImageView ivFeed, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTitle, @NonNull MaterialTextView mtTime,
      @NonNull MaterialTextView tvClickRead, @NonNull ReadMoreTextView tvFeedMessage,
      @NonNull MaterialTextView tvHeadingFeed) {
    this.rootView = rootView;
    this.chFeed = chFeed;
    this.clTop = clTop;
    this.cvItem = cvItem;
    this.ivFeed = ivFeed;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.mtTime = mtTime;
    this.tvClickRead = tvClickRead;
    this.tvFeedMessage = tvFeedMessage;
    this.tvHeadingFeed = tvHeadingFeed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root that bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.carousel_item_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first one is
      // named; for example, if clTop and mtTime are both absent, the message names clTop.
      id = R.id.chFeed;
      Chip chFeed = ViewBindings.findChildViewById(rootView, id);
      if (chFeed == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Neither a lookup nor a null check happens here; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.ivFeed;
      AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      id = R.id.tvClickRead;
      MaterialTextView tvClickRead = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRead == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      ReadMoreTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.tvHeadingFeed;
      MaterialTextView tvHeadingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFeed == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets the @NonNull fields
      // hold.
      return new CarouselItemFragmentBinding((MaterialCardView) rootView, chFeed, clTop, cvItem,
          ivFeed, layoutContent, layoutTitle, mtTime, tvClickRead, tvFeedMessage, tvHeadingFeed);
    }
    // id still holds the ID that failed, and getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
