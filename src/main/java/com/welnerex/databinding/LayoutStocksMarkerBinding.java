/*
 * Binds the marker layout's three text views by looking each up in the inflated view tree and
 * keeping them in final fields. Callers reach it through inflate, which builds the tree and then
 * calls bind, or through bind on a tree they already have. bind either returns a fully populated
 * binding or throws, naming the first view id it could not find.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

/**
 * Holds the FrameLayout root and its three TextViews, each set once in the constructor; only bind
 * creates an instance.
 */
public final class LayoutStocksMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView markerDate;

  @NonNull
  public final TextView markerValue1;

  @NonNull
  public final TextView markerValue2;

  private LayoutStocksMarkerBinding(@NonNull FrameLayout rootView, @NonNull TextView markerDate,
      @NonNull TextView markerValue1, @NonNull TextView markerValue2) {
    this.rootView = rootView;
    this.markerDate = markerDate;
    this.markerValue1 = markerValue1;
    this.markerValue2 = markerValue2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStocksMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStocksMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because LayoutInflater returns the parent rather
    // than the new root when it attaches, and bind needs the root. The attachment is done by
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stocks_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStocksMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block before the return, so control only reaches the throw after some
    // lookup returns null. For example, if markerDate is found but markerValue1 is not, id still
    // holds R.id.markerValue1 at the break.
    missingId: {
      id = R.id.markerDate;
      TextView markerDate = ViewBindings.findChildViewById(rootView, id);
      if (markerDate == null) {
        break missingId;
      }

      id = R.id.markerValue1;
      TextView markerValue1 = ViewBindings.findChildViewById(rootView, id);
      if (markerValue1 == null) {
        break missingId;
      }

      id = R.id.markerValue2;
      TextView markerValue2 = ViewBindings.findChildViewById(rootView, id);
      if (markerValue2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when all
      // three children are present.
      return new LayoutStocksMarkerBinding((FrameLayout) rootView, markerDate, markerValue1,
          markerValue2);
    }
    // id is the first missing id in lookup order, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
