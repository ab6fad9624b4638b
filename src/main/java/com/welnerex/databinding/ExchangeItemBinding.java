/*
 * Binds the exchange_item layout, a CardView root with a connectYou TextView and an inner
 * RecyclerView. Either inflate overload builds the tree and hands its root to bind. bind finds
 * connect_you, then inner_recycler_view, and throws naming the first id that is missing.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ExchangeItemBinding implements ViewBinding {
  /**
   * CardView is the layout's outer view, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView connectYou;

  @NonNull
  public final RecyclerView innerRecyclerView;

  private ExchangeItemBinding(@NonNull CardView rootView, @NonNull TextView connectYou,
      @NonNull RecyclerView innerRecyclerView) {
    this.rootView = rootView;
    this.connectYou = connectYou;
    this.innerRecyclerView = innerRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the CardView itself; the optional addView follows.
    View root = inflater.inflate(R.layout.exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, with connect_you present and inner_recycler_view absent, the break leaves id at
    // R.id.inner_recycler_view for the message below.
    missingId: {
      id = R.id.connect_you;
      TextView connectYou = ViewBindings.findChildViewById(rootView, id);
      if (connectYou == null) {
        break missingId;
      }

      id = R.id.inner_recycler_view;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast once both children are
      // found.
      return new ExchangeItemBinding((CardView) rootView, connectYou, innerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
