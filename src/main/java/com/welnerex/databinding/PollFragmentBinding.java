/*
 * Gives typed references into the poll_fragment view tree, whose root is a MaterialCardView
 * holding a chip, an image view and two text views. Both inflate overloads create the tree and
 * pass it to bind. bind looks up the four descendants in order and returns the binding only when
 * all are present, otherwise it throws naming the first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * A class which holds all the views need to be bound.
 */
public final class PollFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chFeed;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final MaterialTextView tvFeedMessage;

  @NonNull
  public final MaterialTextView tvHeadingFeed;

  private PollFragmentBinding(@NonNull MaterialCardView rootView, @NonNull Chip chFeed,
      @NonNull AppCompatImageView ivFeed, @NonNull MaterialTextView tvFeedMessage,
      @NonNull MaterialTextView tvHeadingFeed) {
    this.rootView = rootView;
    this.chFeed = chFeed;
    this.ivFeed = ivFeed;
    this.tvFeedMessage = tvFeedMessage;
    this.tvHeadingFeed = tvHeadingFeed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attaching is done by the
    // addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.poll_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the block it still names the
    // view that was missing, and that name goes into the exception message.
    int id;
    missingId: {
      id = R.id.chFeed;
      Chip chFeed = ViewBindings.findChildViewById(rootView, id);
      if (chFeed == null) {
        break missingId;
      }

      id = R.id.ivFeed;
      AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.tvFeedMessage;
      MaterialTextView tvFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedMessage == null) {
        break missingId;
      }

      id = R.id.tvHeadingFeed;
      MaterialTextView tvHeadingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFeed == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all four lookups; a root of a
      // different type throws ClassCastException.
      return new PollFragmentBinding((MaterialCardView) rootView, chFeed, ivFeed, tvFeedMessage,
          tvHeadingFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
