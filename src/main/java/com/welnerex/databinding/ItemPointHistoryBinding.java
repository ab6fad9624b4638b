/*
 * Binds the item_point_history layout, a LinearLayout root holding a nested RecyclerView and a
 * title text. inflate builds the tree and passes the root to bind. bind finds innerRecyclerView
 * and then title by id, and throws with the first missing id's resource name.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnerex.R;

public final class ItemPointHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside this item. This class only finds it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding exists only once both children have been found.
   */
  private ItemPointHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView innerRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.innerRecyclerView = innerRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only gives layout parameters. A true attachToParent
   * needs a non-null parent for addView.
   */
  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When both children are missing, the message names innerRecyclerView, because it is looked up
   * first.
   */
  @NonNull
  public static ItemPointHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout but has both ids
      // fails here with ClassCastException.
      return new ItemPointHistoryBinding((LinearLayout) rootView, innerRecyclerView, title);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
