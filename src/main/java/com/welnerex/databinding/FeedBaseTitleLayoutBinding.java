/*
 * Binds a titled card section of the feed: a heading text, a "view all" text and a card list, all
 * under a ConstraintLayout root. The root is also exposed as mainContainer. bind looks up the
 * three children by id in a fixed order and throws with the first absent view's resource name, and
 * both inflate overloads end in bind.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FeedBaseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than to a child, so it and getRoot() return the same
   * object, and changes made through one show in the other.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView mtHoldings;

  @NonNull
  public final MaterialTextView mtViewAll1;

  @NonNull
  public final RecyclerView rvCards;

  private FeedBaseTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialTextView mtHoldings,
      @NonNull MaterialTextView mtViewAll1, @NonNull RecyclerView rvCards) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mtHoldings = mtHoldings;
    this.mtViewAll1 = mtViewAll1;
    this.rvCards = rvCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_base_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBaseTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root with no lookup. Because no break can happen before the first
      // lookup assigns id, id is always set when it is read after the block.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.mtHoldings;
      MaterialTextView mtHoldings = ViewBindings.findChildViewById(rootView, id);
      if (mtHoldings == null) {
        break missingId;
      }

      id = R.id.mtViewAll1;
      MaterialTextView mtViewAll1 = ViewBindings.findChildViewById(rootView, id);
      if (mtViewAll1 == null) {
        break missingId;
      }

      // rvCards is checked last, so a tree missing only the list reports rvCards, while one also
      // missing mtHoldings reports mtHoldings instead.
      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainContainer, so both fields hold
      // the same instance.
      return new FeedBaseTitleLayoutBinding((ConstraintLayout) rootView, mainContainer, mtHoldings,
          mtViewAll1, rvCards);
    }
    // Reached only through a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
