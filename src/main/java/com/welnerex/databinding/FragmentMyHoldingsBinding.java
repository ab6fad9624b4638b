/*
 * Holds typed references for the my holdings layout: a ConstraintLayout root, two text labels, a
 * holdings RecyclerView, a Space and a plain View. bind resolves the five children by ID under the
 * root and constructs the binding only when all are found. The inflate methods inflate the layout
 * first and then call bind.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welnerex.R;

public final class FragmentMyHoldingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView mtHoldings;

  @NonNull
  public final MaterialTextView mtViewAll;

  @NonNull
  public final RecyclerView rvHoldings;

  /**
   * Typed as the platform Space widget, so it takes up layout room without drawing anything.
   */
  @NonNull
  public final Space spaceHolding;

  @NonNull
  public final View viewHolding;

  /**
   * Private: instances come only from bind, which has checked every argument for null.
   */
  private FragmentMyHoldingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mtHoldings, @NonNull MaterialTextView mtViewAll,
      @NonNull RecyclerView rvHoldings, @NonNull Space spaceHolding, @NonNull View viewHolding) {
    this.rootView = rootView;
    this.mtHoldings = mtHoldings;
    this.mtViewAll = mtViewAll;
    this.rvHoldings = rvHoldings;
    this.spaceHolding = spaceHolding;
    this.viewHolding = viewHolding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_holdings, parent, false);
    // Requires a non-null parent. The root was inflated detached, so it can be added here only
    // when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHoldingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // set. For a layout lacking both spaceHolding and viewHolding, the message names spaceHolding
    // because it is checked first.
    missingId: {
      id = R.id.mtHoldings;
      MaterialTextView mtHoldings = ViewBindings.findChildViewById(rootView, id);
      if (mtHoldings == null) {
        break missingId;
      }

      id = R.id.mtViewAll;
      MaterialTextView mtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (mtViewAll == null) {
        break missingId;
      }

      id = R.id.rvHoldings;
      RecyclerView rvHoldings = ViewBindings.findChildViewById(rootView, id);
      if (rvHoldings == null) {
        break missingId;
      }

      id = R.id.spaceHolding;
      Space spaceHolding = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolding == null) {
        break missingId;
      }

      id = R.id.viewHolding;
      View viewHolding = ViewBindings.findChildViewById(rootView, id);
      if (viewHolding == null) {
        break missingId;
      }

      // The root cast happens only here, after all five children are found.
      return new FragmentMyHoldingsBinding((ConstraintLayout) rootView, mtHoldings, mtViewAll,
          rvHoldings, spaceHolding, viewHolding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
