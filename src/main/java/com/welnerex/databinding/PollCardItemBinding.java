/*
 * Gives typed references into the poll_card_item view tree. The tree is a ConstraintLayout root
 * with a chip, a card, a title row, four buttons, four progress bars, seven text views, and
 * cvPoll, which is the root itself. Both inflate overloads build the tree and hand it to bind.
 * bind resolves each view in a fixed order and either returns a complete binding or throws, naming
 * the first missing id.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

/**
 * A class which holds all the views need to be bound.
 */
public final class PollCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chActionDetails;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final ConstraintLayout cvPoll;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final MaterialButton mbCoin1;

  @NonNull
  public final MaterialButton mbCoin2;

  @NonNull
  public final MaterialButton mbCoin3;

  @NonNull
  public final MaterialButton mbCoin4;

  @NonNull
  public final MaterialTextView mtTime;

  @NonNull
  public final MaterialTextView mtVotes;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final ProgressBar pb4;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tv3;

  @NonNull
  public final MaterialTextView tv4;

  @NonNull
  public final MaterialTextView tvHeadingFeed;

  /**
   * bind passes the same root object as both rootView and cvPoll, so changes made through either
   * field affect the one root view.
   */
  private PollCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chActionDetails, @NonNull MaterialCardView cvNews,
      @NonNull ConstraintLayout cvPoll, @NonNull LinearLayout layoutTitle,
      @NonNull MaterialButton mbCoin1, @NonNull MaterialButton mbCoin2,
      @NonNull MaterialButton mbCoin3, @NonNull MaterialButton mbCoin4,
      @NonNull MaterialTextView mtTime, @NonNull MaterialTextView mtVotes,
      @NonNull ProgressBar pb1, @NonNull ProgressBar pb2, @NonNull ProgressBar pb3,
      @NonNull ProgressBar pb4, @NonNull MaterialTextView tv1, @NonNull MaterialTextView tv2,
      @NonNull MaterialTextView tv3, @NonNull MaterialTextView tv4,
      @NonNull MaterialTextView tvHeadingFeed) {
    this.rootView = rootView;
    this.chActionDetails = chActionDetails;
    this.cvNews = cvNews;
    this.cvPoll = cvPoll;
    this.layoutTitle = layoutTitle;
    this.mbCoin1 = mbCoin1;
    this.mbCoin2 = mbCoin2;
    this.mbCoin3 = mbCoin3;
    this.mbCoin4 = mbCoin4;
    this.mtTime = mtTime;
    this.mtVotes = mtVotes;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvHeadingFeed = tvHeadingFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // through the explicit addView below, and asking to attach with a null parent throws there.
    View root = inflater.inflate(R.layout.poll_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollCardItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails and breaks out of the block, id
    // still holds the identifier of that first missing view for the error message.
    int id;
    missingId: {
      id = R.id.chActionDetails;
      // Each lookup searches the views beneath rootView for the id and yields null when none
      // matches, which skips the return and sends control to the error path.
      Chip chActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (chActionDetails == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      // cvPoll is the layout's root, so it comes from casting rootView rather than from a lookup.
      // id is left unchanged because nothing can be missing here. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the later lookups run.
      ConstraintLayout cvPoll = (ConstraintLayout) rootView;

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mbCoin1;
      MaterialButton mbCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (mbCoin1 == null) {
        break missingId;
      }

      id = R.id.mbCoin2;
      MaterialButton mbCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (mbCoin2 == null) {
        break missingId;
      }

      id = R.id.mbCoin3;
      MaterialButton mbCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (mbCoin3 == null) {
        break missingId;
      }

      id = R.id.mbCoin4;
      MaterialButton mbCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (mbCoin4 == null) {
        break missingId;
      }

      id = R.id.mtTime;
      MaterialTextView mtTime = ViewBindings.findChildViewById(rootView, id);
      if (mtTime == null) {
        break missingId;
      }

      id = R.id.mtVotes;
      MaterialTextView mtVotes = ViewBindings.findChildViewById(rootView, id);
      if (mtVotes == null) {
        break missingId;
      }

      id = R.id.pb1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb3;
      ProgressBar pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.pb4;
      ProgressBar pb4 = ViewBindings.findChildViewById(rootView, id);
      if (pb4 == null) {
        break missingId;
      }

      id = R.id.tv1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      MaterialTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      MaterialTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvHeadingFeed;
      MaterialTextView tvHeadingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFeed == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the root is cast again for the
      // rootView field.
      return new PollCardItemBinding((ConstraintLayout) rootView, chActionDetails, cvNews, cvPoll,
          layoutTitle, mbCoin1, mbCoin2, mbCoin3, mbCoin4, mtTime, mtVotes, pb1, pb2, pb3, pb4, tv1,
          tv2, tv3, tv4, tvHeadingFeed);
    }
    // Example: if mbCoin3 is absent, the lookups from chActionDetails through mbCoin2 succeed and
    // the break leaves id at R.id.mbCoin3. The message then names that entry, and the views after
    // it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
