/*
 * Binds an item that pairs a title text view with a nested list, rvRecent, under a
 * ConstraintLayout root. inflate builds R.layout.recent_searched_adapter_item. bind resolves
 * mtTitle, then rvRecent, and constructs the binding only when both are present.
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

public final class RecentSearchedAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView mtTitle;

  /**
   * Holds the view only; no adapter or layout manager is set here, so callers must configure it
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvRecent;

  private RecentSearchedAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mtTitle, @NonNull RecyclerView rvRecent) {
    this.rootView = rootView;
    this.mtTitle = mtTitle;
    this.rvRecent = rvRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchedAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchedAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recent_searched_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchedAdapterItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    // mtTitle is checked before rvRecent, so when both are absent the message names only mtTitle.
    missingId: {
      id = R.id.mtTitle;
      MaterialTextView mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast needs a ConstraintLayout.
      return new RecentSearchedAdapterItemBinding((ConstraintLayout) rootView, mtTitle, rvRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
