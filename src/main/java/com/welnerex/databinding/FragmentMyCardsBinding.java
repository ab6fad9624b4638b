/*
 * Binds the my cards layout, whose root ConstraintLayout is also exposed as mainContainer, to
 * typed references for two text labels and a cards RecyclerView. inflate creates the layout and
 * passes it to bind, which requires every child to exist and otherwise throws, naming the first
 * absent ID.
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

public final class FragmentMyCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, since bind assigns the cast root view to both.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView mtHoldings;

  @NonNull
  public final MaterialTextView mtViewAll1;

  @NonNull
  public final RecyclerView rvCards;

  private FragmentMyCardsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Attachment, if asked for, happens on the next lines, so the same
    // view reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even if all children exist. This also means mainContainer can never be null.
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

      // If rvCards is the only absent child, the break leaves id equal to R.id.rvCards and the
      // exception names it.
      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      return new FragmentMyCardsBinding((ConstraintLayout) rootView, mainContainer, mtHoldings,
          mtViewAll1, rvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
